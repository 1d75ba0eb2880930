/*
 * Yandex banner listener. A loaded banner is added to the container; a failed load calls
 * AdWaterfall.loadNativeFallback with the code 6 and the same container and slot.
 */
package app.ads;

import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

import app.ads.waterfall.AdWaterfall;

public class BannerEventListener implements BannerAdEventListener {
    public final BannerAdView banner;
    public final LinearLayout container;
    public final int slot;

    public BannerEventListener(LinearLayout container, BannerAdView banner, int slot) {
        this.container = container;
        this.banner = banner;
        this.slot = slot;
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Container and slot are passed on unchanged, so the next step works on the same place in
        // the layout.
        AdWaterfall.loadNativeFallback(6, this.container, this.slot);
    }

    public void onLeftApplication() {
    }

    public void onReturnedToApplication() {
    }

    public void onAdLoaded() {
        // The view is attached only on success, so a failed banner never enters the layout.
        this.container.addView(this.banner);
    }
}
