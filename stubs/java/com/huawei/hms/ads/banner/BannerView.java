/*
 * loadAd only shows the ad id as text, and the size only sets a density-scaled minimum height.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 * A banner is a plain view that shows the ad id it loaded.
 */
public class BannerView extends TextView {

    private String adId;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerAdSize(BannerAdSize bannerAdSize) {
        setMinHeight((int) (bannerAdSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void loadAd(AdParam adParam) {
        setText(adId);
    }
}
