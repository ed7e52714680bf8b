package com.fenneria.radiosdeperu.utils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Receives each AdMob native ad load result: onUnifiedNativeAdLoaded or onAdFailedToLoad.
 */
public abstract class AdUnifiedListening extends AdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
}
