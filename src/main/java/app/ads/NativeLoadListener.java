/*
 * Yandex native ad load listener. A loaded ad is wrapped in a NativeBannerView template and added
 * to the container. A failed load calls AdapterUtils.loadYandexBanner with the same container and
 * slot.
 */
package app.ads;

import android.widget.LinearLayout;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import mediation.utils.AdapterUtils;

public class NativeLoadListener implements NativeAdLoadListener {
    public final LinearLayout container;
    public final int slot;

    public NativeLoadListener(LinearLayout container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        AdapterUtils.loadYandexBanner(container, slot);
    }

    public void onAdLoaded(NativeAd nativeAd) {
        // The template is built from the container's context so it belongs to the host screen.
        NativeBannerView nativeBannerView = new NativeBannerView(container.getContext());
        nativeBannerView.setAd(nativeAd);
        container.addView(nativeBannerView);
    }
}
