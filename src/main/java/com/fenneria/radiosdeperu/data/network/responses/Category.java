/*
 * Carries one category as Gson decodes it: a type string, a display name and its radios.
 * MainActivity lists the names in JSON order and passes the radios and type on to HomeDialog
 * unchanged.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one radio category: its type picks the dialog's list, its name titles it.
 */
public class Category {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("radios")
    @Expose
    private List<Radio> radios;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Radio> getRadios() {
        return radios;
    }
}
