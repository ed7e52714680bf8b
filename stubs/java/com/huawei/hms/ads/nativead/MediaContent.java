package com.huawei.hms.ads.nativead;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 */
public interface MediaContent {
}
