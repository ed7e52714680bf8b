/*
 * Builds a CountryGenreRadioListAdapterNative with seven blank radios and one AdMob ad, mixes them
 * using an offset stored through PrefManager, and checks where the ad rows land. It also checks
 * that which rows count as ads follows AdsUtil.HUAWEI_STORE. That flag is a global static, so the
 * @After method puts it back to false for whichever test runs next.
 */
package com.fenneria.radiosdeperu.ui.home;

import static com.fenneria.radiosdeperu.TestApp.adPositions;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.fenneria.radiosdeperu.data.network.responses.Radio;
import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.utils.AdsUtil;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryGenreRadioListAdapterNativeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void admobStore() {
        AdsUtil.HUAWEI_STORE = false;
    }

    /** Seven radios with one AdMob ad mixed in at the stored offset. */
    private CountryGenreRadioListAdapterNative mixed(int offset) {
        // The offset is written before mixData runs, so that the mix sees it.
        new PrefManager(context).set(PrefManager.ADMOB_NATIVE_OFFSET, offset);
        CountryGenreRadioListAdapterNative adapter = new CountryGenreRadioListAdapterNative("popular", null);
        List<Radio> radios = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            radios.add(new Radio());
        }
        adapter.setData(radios);
        adapter.setAds(Collections.singletonList(new UnifiedNativeAd("ad")));
        adapter.mixData(context);
        return adapter;
    }

    @Test
    public void mixDataPutsAnAdBeforeEveryOffsetthRadio() {
        CountryGenreRadioListAdapterNative everyThird = mixed(3);
        // With offset 3 the rows are radios 0 to 2, an ad at 3, radios 4 to 6, an ad at 7 and the
        // last radio at 8. That is 7 radios plus 2 ad rows, with the single ad filling both slots.
        assertEquals(9, everyThird.getItemCount());
        assertEquals(Arrays.asList(3, 7), adPositions(everyThird));
        // No Huawei ad has loaded: the list stays as it is.
        everyThird.mixDataHuawei(context);
        assertEquals(9, everyThird.getItemCount());

        CountryGenreRadioListAdapterNative atTop = mixed(0);
        // Offset 0 puts one ad at the top, ahead of all seven radios, giving 8 rows.
        assertEquals(8, atTop.getItemCount());
        assertEquals(Collections.singletonList(0), adPositions(atTop));
    }

    @Test
    public void onlyTheActiveStoresAdClassIsAnAdRow() {
        CountryGenreRadioListAdapterNative adapter = mixed(0);
        assertEquals(Collections.singletonList(0), adPositions(adapter));

        AdsUtil.HUAWEI_STORE = true;

        // The same rows now give no ad row, so the ad type is decided whenever the view type is
        // asked for, by the flag at that moment.
        assertEquals(Collections.emptyList(), adPositions(adapter));
    }
}
