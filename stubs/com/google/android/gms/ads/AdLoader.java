// Stand-in for the Google Mobile Ads SDK: loads one native ad whose headline is its unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    public final String adUnitId;
    NativeAd.OnNativeAdLoadedListener nativeListener;
    AdListener adListener;

    AdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        // The request is ignored: the stub fills whenever the unit id is non-empty.
        MobileAds.deliver(adUnitId, () -> nativeListener.onNativeAdLoaded(new NativeAd(adUnitId)),
                adListener::onAdFailedToLoad);
    }

    public static class Builder {
        final AdLoader loader;

        /**
         * The context is ignored in this stub, though the real builder uses it to load.
         */
        public Builder(Context context, String adUnitId) {
            loader = new AdLoader(adUnitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            loader.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
