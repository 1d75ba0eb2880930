// Stand-in for the Google Mobile Ads SDK: a banner view, a placeholder block once filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real SDK throws IllegalStateException when the size or unit id is unset at loadAd; here
     * an empty unit id just reports no fill.
     */
    public void loadAd(AdRequest adRequest) {
        MobileAds.deliver(adUnitId, () -> {
            MobileAds.paint(this, adSize.height);
            adListener.onAdLoaded();
        }, adListener::onAdFailedToLoad);
    }
}
