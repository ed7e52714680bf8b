/*
 * An ad is only a headline string.
 */
package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads (not served here): only the members this app calls.
 */
public class UnifiedNativeAd {

    private final String headline;

    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
