package com.fenneria.radiosdeperu.utils;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;

/**
 * Receives each Huawei native ad load result: onNativeAdLoaded or onAdFailed.
 */
public abstract class HuaweiAdUnifiedListening extends AdListener implements NativeAd.NativeAdLoadedListener {
}
