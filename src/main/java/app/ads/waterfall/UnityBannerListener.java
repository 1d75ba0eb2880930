/*
 * Unity banner listener. A loaded banner is added to the container; a failed one passes the same
 * container and slot to AdWaterfall.loadBannerFallback with code 2.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

public class UnityBannerListener implements BannerView.IListener {
    public final BannerView banner;
    public final LinearLayout container;
    public final int slot;

    public UnityBannerListener(LinearLayout container, BannerView banner, int slot) {
        this.container = container;
        this.banner = banner;
        this.slot = slot;
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        AdWaterfall.loadBannerFallback(2, this.container, this.slot);
    }

    /**
     * Click and leave events are ignored.
     */
    @Override
    public void onBannerClick(BannerView bannerView) {
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        // Adds the stored banner field; the bannerView argument is not used.
        this.container.addView(this.banner);
    }
}
