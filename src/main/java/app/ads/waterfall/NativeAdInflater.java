/*
 * AdMob native ad callback. It renders each loaded ad in a NativeAdContainer with the
 * native_ad_custom layout and appends it to the container.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdContainer;

import tentacle.locker.monitor.R;

public final class NativeAdInflater implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The container's context is used so the ad view is built for the host screen.
        NativeAdContainer nativeAdContainer = new NativeAdContainer(this.container.getContext(), R.layout.native_ad_custom);
        nativeAdContainer.setNativeAd(nativeAd);
        this.container.addView(nativeAdContainer);
    }

    public NativeAdInflater(LinearLayout container) {
        this.container = container;
    }
}
