// Stand-in for the Yandex Mobile Ads SDK: a banner's size in dp (-1 width fills the parent).
package com.yandex.mobile.ads.banner;

public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize flexibleSize(int width, int height) {
        return new AdSize(width, height);
    }

    public static AdSize stickySize(int width) {
        return new AdSize(width, 50);
    }
}
