/*
 * Yandex banner listener that works like BannerEventListener, except that a failed load calls
 * AdWaterfall.loadBannerFallback with code 6 instead of the native fallback.
 */
package app.ads;

import android.widget.LinearLayout;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

import app.ads.waterfall.AdWaterfall;

public class BannerFallbackListener implements BannerAdEventListener {
    public final BannerAdView banner;
    public final LinearLayout container;
    public final int slot;

    public BannerFallbackListener(LinearLayout container, BannerAdView banner, int slot) {
        this.container = container;
        this.banner = banner;
        this.slot = slot;
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Container and slot pass through unchanged, so the next banner attempt targets the same
        // spot.
        AdWaterfall.loadBannerFallback(6, this.container, this.slot);
    }

    public void onLeftApplication() {
    }

    public void onReturnedToApplication() {
    }

    public void onAdLoaded() {
        // Adding the view only after it loads keeps an empty banner out of the container.
        this.container.addView(this.banner);
    }
}
