package app.ads.waterfall;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import mediation.utils.AdapterUtils;

/**
 * If this native ad fails to load, the same slot is retried with an AdMob medium rectangle.
 */
public class AdMobNativeListener extends AdListener {
    public final int slot;
    public final LinearLayout container;

    public AdMobNativeListener(LinearLayout container, int slot) {
        this.container = container;
        this.slot = slot;
    }

    /**
     * A failed native load retries the same container and slot as an AdMob medium rectangle. That
     * rectangle's own failure then goes on to native fallback.
     */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdapterUtils.loadAdMobBanner(container, slot);
    }
}
