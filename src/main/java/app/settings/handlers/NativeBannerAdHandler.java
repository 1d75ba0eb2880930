/*
 * Listener for an ads SDK native banner ad. On load it renders the ad with the HEIGHT_100 template
 * and appends it to the container. On an error it passes the same container and position to
 * AdapterUtils.loadFacebookBanner.
 */
package app.settings.handlers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import mediation.utils.AdapterUtils;

public class NativeBannerAdHandler implements NativeAdListener {
    public final LinearLayout container;
    public final int position;
    public final NativeBannerAd nativeBannerAd;

    public NativeBannerAdHandler(LinearLayout container, int position, NativeBannerAd nativeBannerAd) {
        this.container = container;
        this.position = position;
        this.nativeBannerAd = nativeBannerAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // HEIGHT_100 selects the SDK's 100-dp-tall native banner layout. The view is then added
        // with the container's default layout parameters.
        View adView = NativeBannerAdView.render(container.getContext(), nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
        container.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Handing on the position keeps the fallback ad in the slot the native banner was meant
        // for.
        AdapterUtils.loadFacebookBanner(container, position);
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
