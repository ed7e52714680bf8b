/*
 * Checks the banner and native ad rows in a category dialog under different stored ad preferences.
 * Each test first writes PrefManager keys, then opens the third category from the home screen. It
 * drains the main looper so ad loads and list updates finish before asserting. The after hook
 * resets HUAWEI_STORE, a static flag that otherwise carries over to later tests in the same JVM.
 * Ad row positions come from TestApp.adPositions applied to the list's adapter.
 */
package com.fenneria.radiosdeperu;

import static com.fenneria.radiosdeperu.TestApp.adPositions;
import static com.fenneria.radiosdeperu.TestApp.openCategory;
import static com.fenneria.radiosdeperu.TestApp.startHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.ui.home.CountryGenreRadioListAdapterNative;
import com.fenneria.radiosdeperu.utils.AdsUtil;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.banner.BannerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The ads of a category whose type lists with CountryGenreRadioListAdapterNative ("Populares",
 * 7 radios, in the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogAdsTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    /**
     * Writes go to the application's preferences, which the activities under test read.
     * Robolectric creates a fresh application per test, so each test starts with no stored keys.
     */
    private final PrefManager prefs = new PrefManager(RuntimeEnvironment.getApplication());

    @After
    public void admobStore() {
        AdsUtil.HUAWEI_STORE = false;
    }

    private Dialog openPopulares() throws Exception {
        // Index 2 is the third category in the home list. Idling again lets work posted while the
        // dialog opened, such as native ad loads, finish before the dialog is returned.
        Dialog dialog = openCategory(startHome(server), 2);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static RecyclerView list(Dialog dialog) {
        return dialog.findViewById(R.id.dialogRecyclerView);
    }

    @Test
    public void admobBannerAndAdRowsAtTheStoredOffset() throws Exception {
        prefs.set(PrefManager.ADMOB_BANNER_ID, "banner-7");
        prefs.set(PrefManager.ADMOB_NATIVE_ID, "native-7");
        // With offset 2 and 7 radios, ads sit at 2 and then every third slot, 5 and 8, giving 7 +
        // 3 = 10 rows. The radios take positions 0, 1, 3, 4, 6, 7 and 9.
        prefs.set(PrefManager.ADMOB_NATIVE_OFFSET, 2);

        Dialog dialog = openPopulares();

        LinearLayout adLayout = dialog.findViewById(R.id.adLayoutDialog);
        assertEquals("banner-7", ((AdView) adLayout.getChildAt(0)).getText().toString());
        RecyclerView list = list(dialog);
        assertEquals(CountryGenreRadioListAdapterNative.class, list.getAdapter().getClass());
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList(2, 5, 8), adPositions(list.getAdapter()));
        // The AdMob ad row at position 2 is read as a TextView whose text is the stored native
        // unit id.
        assertEquals("native-7", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText().toString());
    }

    @Test
    public void emptyNativeIdLeavesTheList() throws Exception {
        // No keys are stored here, so no ad rows are inserted and the count stays at the 7 radios.
        Dialog dialog = openPopulares();

        assertEquals(7, list(dialog).getAdapter().getItemCount());
        assertEquals(Collections.emptyList(), adPositions(list(dialog).getAdapter()));
    }

    @Test
    public void hiddenNativeAdsAndBannerShowNone() throws Exception {
        prefs.set(PrefManager.ADMOB_NATIVE_ID, "native-7");
        // A false visibility overrides a stored native id, so neither the banner nor any ad row
        // appears.
        prefs.set(PrefManager.ADMOB_NATIVE_VISIBLE, false);
        prefs.set(PrefManager.ADMOB_BANNER_VISIBLE, false);

        Dialog dialog = openPopulares();

        assertEquals(0, ((LinearLayout) dialog.findViewById(R.id.adLayoutDialog)).getChildCount());
        assertEquals(7, list(dialog).getAdapter().getItemCount());
    }

    @Test
    public void huaweiStoreBannerAndAdRows() throws Exception {
        AdsUtil.HUAWEI_STORE = true;
        prefs.set(PrefManager.HUAWEI_BANNER_ID, "huawei-banner-7");
        prefs.set(PrefManager.HUAWEI_NATIVE_ID, "huawei-native-7");
        // With offset 3, Huawei ads sit four slots apart, at 3 and 7. A third ad would need
        // position 11, beyond the 7 radios plus 2 ads, which make 9 rows.
        prefs.set(PrefManager.HUAWEI_NATIVE_OFFSET, 3);

        Dialog dialog = openPopulares();

        LinearLayout adLayout = dialog.findViewById(R.id.adLayoutDialog);
        assertEquals("huawei-banner-7", ((BannerView) adLayout.getChildAt(0)).getText().toString());
        RecyclerView list = list(dialog);
        assertEquals(Arrays.asList(3, 7), adPositions(list.getAdapter()));
        View adRow = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("huawei-native-7", ((TextView) adRow.findViewById(R.id.ad_title)).getText().toString());
        // Source and call-to-action are INVISIBLE, not GONE, so they still take up space in the
        // row.
        assertEquals(View.INVISIBLE, adRow.findViewById(R.id.ad_source).getVisibility());
        assertEquals(View.INVISIBLE, adRow.findViewById(R.id.ad_call_to_action).getVisibility());
    }
}
