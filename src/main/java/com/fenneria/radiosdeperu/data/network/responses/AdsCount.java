/*
 * Holds three integers under the keys language, country and genre, read-only once Gson fills them.
 * They are boxed, so a caller unboxing one into an int must check it first or get a
 * NullPointerException.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "ads_count" object. Keys missing from the JSON leave fields null.
 */
public class AdsCount {

    @SerializedName("language")
    @Expose
    private Integer language;
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("genre")
    @Expose
    private Integer genre;

    public Integer getLanguage() {
        return language;
    }

    public Integer getCountry() {
        return country;
    }

    public Integer getGenre() {
        return genre;
    }
}
