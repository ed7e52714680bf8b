/*
 * Failure callback does nothing.
 */
package com.huawei.hms.ads;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 */
public class AdListener {

    public void onAdFailed(int errorCode) {
    }
}
