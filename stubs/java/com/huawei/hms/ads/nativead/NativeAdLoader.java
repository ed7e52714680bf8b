/*
 * Builder gathers the ad id and listeners. loadAd ignores the params and posts one main-looper
 * callback: a title-only ad, or a failure for a null or empty id.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 * The ad is delivered on the main looper: one whose title is the ad id, or, for an empty ad id,
 * a failure.
 */
public class NativeAdLoader {

    private final String adId;
    private final NativeAd.NativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private NativeAdLoader(Builder builder) {
        adId = builder.adId;
        loadedListener = builder.loadedListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdParam adParam) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (adId == null || adId.isEmpty()) {
            handler.post(() -> adListener.onAdFailed(AdParam.ErrorCode.INVALID_REQUEST));
        } else {
            handler.post(() -> loadedListener.onNativeAdLoaded(new NativeAd(adId)));
        }
    }

    public static class Builder {

        private final String adId;
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
