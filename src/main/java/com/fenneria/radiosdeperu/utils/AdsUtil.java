/*
 * Adds banner views to a given layout and starts native ad loads for either ads SDK, reading ids
 * and visibility from PrefManager. The HUAWEI_STORE flag decides which methods callers use; the
 * methods themselves never check it. The banner methods read preferences with two separate
 * PrefManager instances, add the view before loading and return early when hidden. Native loads
 * report through the listener classes passed in, which get each result.
 */
package com.fenneria.radiosdeperu.utils;

import android.content.Context;
import android.widget.LinearLayout;

import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.NativeAdLoader;

/**
 * Loads the banner and native ads of the store that the app is built for.
 */
public class AdsUtil {

    /**
     * True in the build for Huawei's store, which shows Huawei ads; false shows AdMob's.
     */
    public static boolean HUAWEI_STORE = false;

    /**
     * Adds an AdMob banner with the stored id, unless the stored visibility is false.
     */
    public static void loadBannerAd(Context context, LinearLayout adLayout) {
        // Visibility defaults to true, so a banner appears when the key was never stored. The cast
        // assumes the stored value is a Boolean.
        if (!(boolean) new PrefManager(context).get(PrefManager.ADMOB_BANNER_VISIBLE, true)) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId((String) new PrefManager(context).get(PrefManager.ADMOB_BANNER_ID, ""));
        // The view is added before loadAd, so it already sits in adLayout when the ad arrives.
        // HomeDialogAdsTest reads it as the layout's first child.
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Adds a Huawei banner with the stored id, unless the stored visibility is false.
     */
    public static void loadBannerAdHuawei(Context context, LinearLayout adLayout) {
        if (!(boolean) new PrefManager(context).get(PrefManager.HUAWEI_BANNER_VISIBLE, true)) {
            return;
        }
        BannerView bannerView = new BannerView(context);
        bannerView.setAdId((String) new PrefManager(context).get(PrefManager.HUAWEI_BANNER_ID, ""));
        // A fixed 320 by 50 banner, independent of screen width.
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_320_50);
        adLayout.addView(bannerView);
        bannerView.loadAd(new AdParam.Builder().build());
    }

    /**
     * Asks for count AdMob native ads; each result, loaded or failed, reaches listening once.
     */
    public static void createUnifiedAds(Context context, int count, String unitId, AdUnifiedListening listening) {
        // One listener object is registered both as the native ad callback and as the ad listener,
        // so a single instance gets successes and failures. loadAds asks for count ads in one
        // request.
        new AdLoader.Builder(context, unitId)
                .forUnifiedNativeAd(listening)
                .withAdListener(listening)
                .build()
                .loadAds(new AdRequest.Builder().build(), count);
    }

    /**
     * Loads one Huawei native ad.
     */
    public static void loadAd(Context context, String adId, HuaweiAdUnifiedListening listening) {
        new NativeAdLoader.Builder(context, adId)
                .setNativeAdLoadedListener(listening)
                .setAdListener(listening)
                .build()
                .loadAd(new AdParam.Builder().build());
    }
}
