/*
 * Holds Huawei ad settings decoded by Gson: banner, interstitial and native ad ids, an enable flag
 * for each, an interstitial click value and a native offset. Every field is boxed, so an absent
 * key stays null rather than taking a default. Each field has a setter, so values can be changed
 * after parsing. The class only stores values; nothing ties an enable flag to its id or checks
 * that an id is set.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "huawei" object, with the same fields as Admob except app open. Gson maps
 * fields by name, not position, so fields declared after the accessors are still filled.
 */
public class Huawei {

    @SerializedName("native_ad_id")
    @Expose
    private String nativeAdId;
    /**
     * This is Boolean, not boolean, so a missing key stays null. An if on the getter's result
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("native_ad_is_enable")
    @Expose
    private Boolean nativeAdIsEnable;
    /**
     * Nullable. A missing key gives null, not 0, so unboxing without a check throws
     * NullPointerException.
     */
    @SerializedName("native_ad_offset")
    @Expose
    private Integer nativeAdsOffset;

    public String getNativeAdId() {
        return nativeAdId;
    }

    /**
     * The setters overwrite parsed values without any validation, so null or blank ids pass
     * straight through.
     */
    public void setNativeAdId(String nativeAdId) {
        this.nativeAdId = nativeAdId;
    }

    public Boolean getNativeAdIsEnable() {
        return nativeAdIsEnable;
    }

    public void setNativeAdIsEnable(Boolean nativeAdIsEnable) {
        this.nativeAdIsEnable = nativeAdIsEnable;
    }

    public Integer getNativeAdsOffset() {
        return nativeAdsOffset;
    }

    public void setNativeAdsOffset(Integer nativeAdsOffset) {
        this.nativeAdsOffset = nativeAdsOffset;
    }

    /**
     * Placement among the methods has no effect on parsing. Only the SerializedName string has to
     * match the JSON key.
     */
    @SerializedName("banner_ad_id")
    @Expose
    private String bannerAdId;
    /**
     * Same null rule as the native flag: Boolean.TRUE.equals on the getter's result treats a
     * missing key as disabled without unboxing.
     */
    @SerializedName("banner_ad_is_enable")
    @Expose
    private Boolean bannerAdIsEnable;
    @SerializedName("interstitial_ad_id")
    @Expose
    private String interstitialAdId;
    @SerializedName("interstitial_ad_is_enable")
    @Expose
    private Boolean interstitialAdIsEnable;
    /**
     * An Integer that stays null when its key is absent, like the native offset, so it needs the
     * same check before arithmetic.
     */
    @SerializedName("interstitial_ad_click")
    @Expose
    private Integer interstitialAdClick;

    public String getBannerAdId() {
        return bannerAdId;
    }

    public void setBannerAdId(String bannerAdId) {
        this.bannerAdId = bannerAdId;
    }

    public Boolean getBannerAdIsEnable() {
        return bannerAdIsEnable;
    }

    public void setBannerAdIsEnable(Boolean bannerAdIsEnable) {
        this.bannerAdIsEnable = bannerAdIsEnable;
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
