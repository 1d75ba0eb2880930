/*
 * Listener for an ads SDK banner that attaches the AdView to its container after a successful
 * load. On an error it calls AdWaterfall.loadNativeFallback with 1, the container and the
 * position.
 */
package app.settings.handlers;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import app.ads.waterfall.AdWaterfall;

public class BannerAdHandler implements AdListener {
    public final LinearLayout container;
    public final int position;
    public final AdView adView;

    public BannerAdHandler(LinearLayout container, int position, AdView adView) {
        this.container = container;
        this.position = position;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        container.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The same slot is handed on, so the native fallback fills the container this banner could
        // not fill.
        AdWaterfall.loadNativeFallback(1, container, position);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
