// Stand-in for the Google Mobile Ads SDK: a loaded native ad; its text assets come from the request (unit id as headline, the network as advertiser).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAdvertiser() {
        // Fixed here; the SDK gives the advertiser's name or null.
        return "AdMob";
    }

    public String getStore() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    /**
     * The request carries no image, so there is no icon.
     */
    public Image getIcon() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
