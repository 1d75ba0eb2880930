/*
 * Listener for an ads SDK native ad. On load it renders the ad with the SDK's default NativeAdView
 * template and adds it to the container. On an error it hands the same container and position to
 * AdapterUtils.loadFacebookMrec.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import mediation.utils.AdapterUtils;

public class NativeAdHandler implements NativeAdListener {
    public final LinearLayout container;
    public final int position;
    public final NativeAd nativeAd;

    public NativeAdHandler(LinearLayout container, int position, NativeAd nativeAd) {
        this.container = container;
        this.position = position;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        View adView = NativeAdView.render(container.getContext(), nativeAd);
        // The view takes the full width and a fixed height of 800 pixels. That value is in raw
        // pixels, not dp, so it looks taller or shorter on different screens.
        container.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The container is still empty here, so the fallback can add its view without removing
        // anything.
        AdapterUtils.loadFacebookMrec(container, position);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
