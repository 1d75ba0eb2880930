/*
 * Listener for an ads SDK banner that adds the AdView to its container only once it has loaded. On
 * an error it calls AdWaterfall.loadBannerFallback with the value 1 and the same container and
 * position.
 */
package app.settings.handlers;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import app.ads.waterfall.AdWaterfall;

public class BannerAdFallbackHandler implements AdListener {
    public final LinearLayout container;
    public final int position;
    public final AdView adView;

    public BannerAdFallbackHandler(LinearLayout container, int position, AdView adView) {
        this.container = container;
        this.position = position;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container stays empty until this callback runs, so nothing is shown while the banner
        // is loading or when it fails.
        container.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback gets the original container and position, so any ad it loads goes into the
        // same slot.
        AdWaterfall.loadBannerFallback(1, container, position);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
