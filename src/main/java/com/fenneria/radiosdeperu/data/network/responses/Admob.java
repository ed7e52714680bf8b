/*
 * Holds the AdMob settings block of a network response as Gson fills it. Each private field takes
 * the JSON value of the key named in its @SerializedName, and the getters and setters only read
 * and write those fields, with no checks or defaults. Every field carries @Expose, so all of them
 * are kept when Gson is built to skip unexposed fields.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admob {

    @SerializedName("app_open_ad_id")
    @Expose
    private String appOpenAdId;
    /**
     * Boolean flags are boxed, so a key absent from the JSON leaves null here; unboxing the getter
     * result straight into a boolean would then throw a NullPointerException.
     */
    @SerializedName("app_open_is_enable")
    @Expose
    private Boolean appOpenIsEnable;
    @SerializedName("banner_ad_id")
    @Expose
    private String bannerAdId;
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
     * Kept as Integer for the same reason: a missing or JSON-null interstitial_ad_click gives
     * null, not 0.
     */
    @SerializedName("interstitial_ad_click")
    @Expose
    private Integer interstitialAdClick;

    @SerializedName("native_ad_id")
    @Expose
    private String nativeAdId;
    @SerializedName("native_ad_is_enable")
    @Expose
    private Boolean nativeAdIsEnable;
    /**
     * The JSON key is native_ad_offset while the field and its accessors say NativeAds; renaming
     * the field leaves the wire format unchanged, because the annotation, not the name, picks the
     * key.
     */
    @SerializedName("native_ad_offset")
    @Expose
    private Integer nativeAdsOffset;


    public String getNativeAdId() {
        return nativeAdId;
    }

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

    public String getAppOpenAdId() {
        return appOpenAdId;
    }

    public void setAppOpenAdId(String appOpenAdId) {
        this.appOpenAdId = appOpenAdId;
    }

    public Boolean getAppOpenIsEnable() {
        return appOpenIsEnable;
    }

    public void setAppOpenIsEnable(Boolean appOpenIsEnable) {
        this.appOpenIsEnable = appOpenIsEnable;
    }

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
