// Stand-in for the Google Mobile Ads SDK: the banner sizes the app asks for.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    /**
     * In dp.
     */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
