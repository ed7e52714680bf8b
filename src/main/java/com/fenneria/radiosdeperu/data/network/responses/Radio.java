/*
 * Holds one radio's display name and stream URL from the JSON, plus a type assigned after parsing.
 * Being Serializable, a list of radios can be placed in a Bundle.
 */
package com.fenneria.radiosdeperu.data.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one radio. The type is not in the JSON: the list adapter sets it.
 */
public class Radio implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;

    /**
     * No JSON key matches this field, so it stays null until setType runs. It is not transient, so
     * Java serialization keeps it with the radio.
     */
    private String type;

    public String getName() {
        return name;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
