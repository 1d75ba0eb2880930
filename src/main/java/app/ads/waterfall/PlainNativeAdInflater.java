/*
 * Like NativeAdInflater, but the loaded AdMob native ad is rendered with NativeAdContainer's
 * default layout before it is appended to the container.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdContainer;

public final class PlainNativeAdInflater implements NativeAd.OnNativeAdLoadedListener {
    public final LinearLayout container;

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdContainer nativeAdContainer = new NativeAdContainer(this.container.getContext());
        // setNativeAd fills and registers the views before the container is attached.
        nativeAdContainer.setNativeAd(nativeAd);
        this.container.addView(nativeAdContainer);
    }

    public PlainNativeAdInflater(LinearLayout container) {
        this.container = container;
    }
}
