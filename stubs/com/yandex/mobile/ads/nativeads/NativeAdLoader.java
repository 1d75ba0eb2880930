// Stand-in for the Yandex Mobile Ads SDK: loads a native ad when the request has a unit id.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (configuration.adUnitId == null || configuration.adUnitId.isEmpty()) {
                // Any non-empty unit id fills here; the Yandex SDK can return no fill.
                listener.onAdFailedToLoad(new AdRequestError("no fill"));
            } else {
                listener.onAdLoaded(new NativeAd(configuration));
            }
        });
    }
}
