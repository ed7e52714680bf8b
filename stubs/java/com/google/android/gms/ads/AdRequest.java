/*
 * Requests carry no settings.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): only the members this app calls.
 */
public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
