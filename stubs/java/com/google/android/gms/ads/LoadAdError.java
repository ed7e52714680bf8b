/*
 * Holds a code and message, but has no getters.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): only the members this app calls.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
