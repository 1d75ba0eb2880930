/*
 * Unity banner listener that matches UnityBannerListener on success. On failure it calls
 * AdWaterfall.loadNativeFallback with code 2 instead of the banner fallback.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerRetryListener implements BannerView.IListener {
    public final BannerView banner;
    public final LinearLayout container;
    public final int slot;

    public UnityBannerRetryListener(LinearLayout container, BannerView banner, int slot) {
        this.container = container;
        this.banner = banner;
        this.slot = slot;
    }

    /**
     * Click and leave events are ignored.
     */
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        AdWaterfall.loadNativeFallback(2, this.container, this.slot);
    }

    public void onBannerLeftApplication(BannerView bannerView) {
    }

    public void onBannerLoaded(BannerView bannerView) {
        // Only a loaded banner is attached to the container.
        this.container.addView(this.banner);
    }
}
