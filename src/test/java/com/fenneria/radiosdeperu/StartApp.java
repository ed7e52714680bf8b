/*
 * Runs the whole app headlessly. It starts the splash, waits for its timer and network work, then
 * starts the intent the splash produced and walks every category. For each category it opens the
 * dialog, taps the first row, prints the visible texts and whether the player is playing, and
 * closes the dialog with its back button before the next one. Printing walks the view tree
 * depth-first and skips any subtree that is not VISIBLE.
 */
package com.fenneria.radiosdeperu;

import static com.fenneria.radiosdeperu.TestApp.openCategory;
import static com.fenneria.radiosdeperu.TestApp.runUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenneria.radiosdeperu.ui.SplashScreenActivity;
import com.fenneria.radiosdeperu.utils.AdsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/**
 * The start (see README), not a test: Robolectric, the Android host here, starts the launcher
 * activity as Android would, runs the main looper, follows each activity started and prints what
 * each screen shows. The backend stand-in must be served on localhost:8080.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // -DHUAWEI_STORE=true runs the build for Huawei's store.
        AdsUtil.HUAWEI_STORE = Boolean.getBoolean("HUAWEI_STORE");
        // The host knows every stream as one minute of audio.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // setup runs create, start and resume, so the splash is on screen before its timer is
        // advanced.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print("SplashScreenActivity", splash.getWindow().getDecorView());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        System.out.println("Preferences stored: " + PreferenceManager.getDefaultSharedPreferences(splash).getAll());

        // peek rather than get leaves the intent recorded. It is reused to build MainActivity
        // exactly as the splash requested.
        Intent intent = shadowOf(splash).peekNextStartedActivity();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ListView categories = home.get().findViewById(R.id.categoryListView);
        // Categories arrive on a network thread, and the adapter is set only once the LiveData
        // value reaches the main thread.
        runUntil(() -> categories.getAdapter() != null);
        print(intent.getComponent().getShortClassName(), home.get().getWindow().getDecorView());

        // The adapter is checked on every pass, so getCount is never called on a null adapter.
        for (int i = 0; categories.getAdapter() != null && i < categories.getAdapter().getCount(); i++) {
            View dialog = openCategory(home.get(), i).getWindow().getDecorView();
            ((ViewGroup) dialog.findViewById(R.id.dialogRecyclerView)).getChildAt(0).performClick();
            // Idling lets the asynchronous preparation finish, so the printed playing state
            // reflects the tap.
            shadowOf(Looper.getMainLooper()).idle();
            print("HomeDialog, its first radio tapped", dialog);
            System.out.println("  MediaPlayer playing: " + home.get().mediaPlayer.isPlaying());
            // backBtn is the only way the dialog closes. It is used here before the next category
            // opens.
            dialog.findViewById(R.id.backBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Prints the text of each shown text view under the screen's root. */
    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view ends recursion for its whole subtree, so a visible child of an invisible
        // parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Lottie views are tested first and print a marker, since they carry no text.
        if (view instanceof LottieAnimationView) {
            System.out.println("  (playing indicator)");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The instanceof test sits in the loop condition, so leaf views leave the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
