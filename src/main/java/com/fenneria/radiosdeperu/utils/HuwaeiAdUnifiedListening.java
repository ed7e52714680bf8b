package com.fenneria.radiosdeperu.utils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;

/**
 * Receives each Huawei native ad load result: onNativeAdLoaded or onAdFailed.
 */
public abstract class HuwaeiAdUnifiedListening extends AdListener implements NativeAd.NativeAdLoadedListener {
}
