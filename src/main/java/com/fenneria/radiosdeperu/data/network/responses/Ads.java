/*
 * Groups the per-provider ad settings of a response: Gson builds one nested object for each of the
 * keys admob, facebook, huawei and ads_count, and the accessors hand them out unchanged. A key
 * missing from the JSON leaves its field null, so callers must check it before reading nested
 * values.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ads {

    @SerializedName("admob")
    @Expose
    private Admob admob;

    @SerializedName("facebook")
    @Expose
    private Facebook facebook;

    @SerializedName("huawei")
    @Expose
    private Huawei huawei;

    @SerializedName("ads_count")
    @Expose
    private AdsCount adCount;

    public Admob getAdmob() {
        return admob;
    }

    public void setAdmob(Admob admob) {
        this.admob = admob;
    }

    public Facebook getFacebook() {
        return facebook;
    }

    public void setFacebook(Facebook facebook) {
        this.facebook = facebook;
    }

    public Huawei getHuawei() {
        return huawei;
    }

    public void setHuawei(Huawei huawei) {
        this.huawei = huawei;
    }

    public AdsCount getAdCount() {
        return adCount;
    }

    public void setAdCount(AdsCount adCount) {
        this.adCount = adCount;
    }
}
