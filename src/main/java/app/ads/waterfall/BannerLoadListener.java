/*
 * AdMob listener that reacts only to failure, passing the same container and slot to
 * AdapterUtils.loadAdMobLargeBanner. A successful load adds nothing here.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import mediation.utils.AdapterUtils;

public class BannerLoadListener extends AdListener {
    public final int slot;
    public final LinearLayout container;

    public BannerLoadListener(LinearLayout container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdapterUtils.loadAdMobLargeBanner(container, slot);
    }
}
