package app.ads.waterfall;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * This handles one AdMob medium rectangle attempt in a native slot. A failure passes the container
 * and slot to the native fallback.
 */
public class AdMobBannerListener extends AdListener {
    public final AdView adView;
    public final LinearLayout container;
    public final int slot;

    public AdMobBannerListener(LinearLayout container, int slot, AdView adView) {
        this.container = container;
        this.slot = slot;
        this.adView = adView;
    }

    /**
     * A failed rectangle hands the same container and slot to the native fallback walk with 4,
     * AdMob's index in the test's KEY table. Nothing was added, so the slot is still empty.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdWaterfall.loadNativeFallback(4, this.container, this.slot);
    }

    /**
     * Called only after a successful load.
     */
    public void onAdLoaded() {
        // The view is added only on success, so a failure leaves the container empty.
        this.container.addView(this.adView);
    }
}
