/*
 * Parameters carry no settings.
 */
package com.huawei.hms.ads;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 */
public class AdParam {

    public static class ErrorCode {
        public static final int INVALID_REQUEST = 1;
    }

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
