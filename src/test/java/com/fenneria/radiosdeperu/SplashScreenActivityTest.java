/*
 * Runs SplashScreenActivity with ads settings served by MockWebServer. It checks what ends up in
 * the default shared preferences and which activity is opened next. startSplash advances the main
 * looper three seconds, then spins until a started activity is recorded, because the HTTP response
 * arrives on another thread. The tests cover a full settings file, one with the huawei section
 * removed, and a server that is shut down.
 */
package com.fenneria.radiosdeperu;

import static com.fenneria.radiosdeperu.TestApp.backendFile;
import static com.fenneria.radiosdeperu.TestApp.runUntil;
import static com.fenneria.radiosdeperu.TestApp.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.fenneria.radiosdeperu.data.network.ApiClient;
import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.ui.SplashScreenActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    private SplashScreenActivity splash;

    /** Starts the splash, lets its 3 s pass and returns the activity it opened. */
    private Intent startSplash() throws InterruptedException {
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // This waits for the network callback as well as the timer. getNextStartedActivity then
        // consumes the recorded intent, so each test can read it only once.
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    private SharedPreferences prefs() {
        // Default preferences belong to the application, so the splash as context gives the same
        // store the activity wrote.
        return PreferenceManager.getDefaultSharedPreferences(splash);
    }

    @Test
    public void showsVersionStoresEachSectionAndOpensMain() throws Exception {
        serve(server, backendFile("ads.json"));

        Intent next = startSplash();

        assertEquals("V 1.0", ((TextView) splash.findViewById(R.id.versionTextView)).getText().toString());
        assertEquals("admob-native-1", prefs().getString(PrefManager.ADMOB_NATIVE_ID, null));
        assertEquals(3, prefs().getInt(PrefManager.ADMOB_NATIVE_OFFSET, 0));
        // Keys come from every section, admob, facebook and huawei, plus the count object, so each
        // section's parsing is checked.
        assertEquals(5, prefs().getInt(PrefManager.FACEBOOK_INTERSTITIAL_COUNT_VALUE, 0));
        assertEquals(2, prefs().getInt(PrefManager.HUAWEI_NATIVE_OFFSET, 0));
        assertEquals(3, prefs().getInt(PrefManager.COUNTRY_COUNT_VALUE, 0));
        assertEquals(4, prefs().getInt(PrefManager.GENRE_COUNT_VALUE, 0));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after starting MainActivity, so it no longer sits on the back
        // stack.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingSectionKeepsKeysBeforeItAndStillOpensMain() throws Exception {
        // Only the huawei section is removed. The test expects keys written before that section to
        // remain, while the huawei keys and the count keys are never stored.
        JsonObject ads = JsonParser.parseString(backendFile("ads.json")).getAsJsonObject();
        ads.remove("huawei");
        serve(server, ads.toString());

        Intent next = startSplash();

        assertEquals("facebook-interstitial-1", prefs().getString(PrefManager.FACEBOOK_INTERSTITIAL_ID, null));
        assertFalse(prefs().contains(PrefManager.HUAWEI_BANNER_ID));
        assertFalse(prefs().contains(PrefManager.LANGUAGE_COUNT_VALUE));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failingBackendStillOpensMain() throws Exception {
        // The base URL is pointed at this server's address before the server shuts down, so the
        // request fails and the LiveData receives null.
        ApiClient.BASE_URL = server.url("/").toString();
        server.shutdown();

        Intent next = startSplash();

        // Nothing is stored after the failure, yet the splash still moves on to MainActivity.
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
