/*
 * A title-only ad: its media, source and call to action are always null.
 */
package com.huawei.hms.ads.nativead;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 * A plain ad: its title is the ad id it was loaded with; it has no media, source or call to action.
 */
public class NativeAd {

    private final String title;

    public NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public MediaContent getMediaContent() {
        return null;
    }

    public String getAdSource() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
