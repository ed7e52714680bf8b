/*
 * Keeps only the height; width ignored.
 */
package com.huawei.hms.ads;

/**
 * Stand-in for Huawei Ads (not served here): only the members this app calls.
 */
public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_320_50 = new BannerAdSize(320, 50);

    private final int height;

    public BannerAdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
