// Stand-in for the Facebook Audience Network SDK: the banner heights the app asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    /**
     * In dp.
     */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
