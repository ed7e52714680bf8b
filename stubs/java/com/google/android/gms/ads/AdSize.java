/*
 * Keeps only the height; width is ignored.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (not served here): only the members this app calls.
 */
public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
