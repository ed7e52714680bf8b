/*
 * Load failures are ignored by default.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): only the members this app calls.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
