/*
 * Carries the Facebook ad settings that Gson parses from the facebook object of a response, with
 * ids, enable flags and a click value each read from its own annotated key. Accessors pass values
 * through without defaults, and every field is boxed, so absent keys come back as null.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facebook {

    /**
     * Unlike Admob, this block has a native banner key instead of native_ad_id and has no offset,
     * so code shared across providers cannot read the same native fields here.
     */
    @SerializedName("native_banner_ad_id")
    @Expose
    private String nativeBannerAdId;

    @SerializedName("native_banner_ad_is_enable")
    @Expose
    private Boolean nativeBannerAdIsEnable;

    /**
     * Same key name as Admob's interstitial id, but Gson resolves it only inside the facebook
     * object, so the two values never collide.
     */
    @SerializedName("interstitial_ad_id")
    @Expose
    private String interstitialAdId;

    @SerializedName("interstitial_ad_is_enable")
    @Expose
    private Boolean interstitialAdIsEnable;

    /**
     * Same key as in Admob and Huawei, but read only from this object. A missing value stays null
     * rather than falling back to another provider's.
     */
    @SerializedName("interstitial_ad_click")
    @Expose
    private Integer interstitialAdClick;

    public String getNativeBannerAdId() {
        return nativeBannerAdId;
    }

    public void setNativeBannerAdId(String nativeBannerAdId) {
        this.nativeBannerAdId = nativeBannerAdId;
    }

    public Boolean getNativeBannerAdIsEnable() {
        return nativeBannerAdIsEnable;
    }

    public void setNativeBannerAdIsEnable(Boolean nativeBannerAdIsEnable) {
        this.nativeBannerAdIsEnable = nativeBannerAdIsEnable;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    public Boolean getInterstitialAdIsEnable() {
        return interstitialAdIsEnable;
    }

    public void setInterstitialAdIsEnable(Boolean interstitialAdIsEnable) {
        this.interstitialAdIsEnable = interstitialAdIsEnable;
    }

    public Integer getInterstitialAdClick() {
        return interstitialAdClick;
    }

    public void setInterstitialAdClick(Integer interstitialAdClick) {
        this.interstitialAdClick = interstitialAdClick;
    }
}
