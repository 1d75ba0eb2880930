/*
 * StartApp banner listener. A received banner is added to the container; a failure calls
 * AdWaterfall.loadBannerFallback with code 3 and the same container and slot.
 */
package app.ads.waterfall;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;

public class StartAppBannerListener implements BannerListener {
    public final Banner banner;
    public final LinearLayout container;
    public final int slot;

    public StartAppBannerListener(LinearLayout container, Banner banner, int slot) {
        this.container = container;
        this.banner = banner;
        this.slot = slot;
    }

    /**
     * Click and impression events need no handling here.
     */
    public void onClick(View view) {
    }

    public void onFailedToReceiveAd(View view) {
        AdWaterfall.loadBannerFallback(3, this.container, this.slot);
    }

    public void onImpression(View view) {
    }

    public void onReceiveAd(View view) {
        this.container.addView(this.banner);
    }
}
