/*
 * Attaches a banner for one slot once its placement loads, keeping a single live banner in
 * AdapterUtils.vungleBanner across all slots. Before a new banner is stored, the previous one is
 * released and its former slot is handed to the banner fallback at step 7. A load error passes
 * this slot to that same fallback.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;

import e.m.a.e1.a;
import e.m.a.x0;

import mediation.utils.AdapterUtils;

/**
 * Only one Vungle banner is kept, held in AdapterUtils.vungleBanner.
 */
public class VungleBannerLoader implements e.m.a.q {
    public final int position;
    public final String placement;
    public final LinearLayout layout;

    public VungleBannerLoader(int position, String placement, LinearLayout layout) {
        this.position = position;
        this.placement = placement;
        this.layout = layout;
    }

    @Override
    public void onAdLoad(String placementId) {
        // An existing banner gets b(true), d set to true and h cleared; its parent slot is
        // refilled by the fallback, using this loader's position, not that slot's.
        if (AdapterUtils.vungleBanner != null) {
            AdapterUtils.vungleBanner.b(true);
            AdapterUtils.vungleBanner.d = true;
            AdapterUtils.vungleBanner.h = null;
            AdWaterfall.loadBannerFallback(7, (LinearLayout) AdapterUtils.vungleBanner.getParent(), position);
        }

        // The new banner is made for this placement at BANNER size and replaces the stored
        // reference before it is attached.
        x0 banner = e.m.a.i_2.b(placement, com.vungle.warren.AdConfig.AdSize.BANNER, null);
        AdapterUtils.vungleBanner = banner;
        layout.addView(banner);
    }

    @Override
    public void onError(String placementId, a exception) {
        AdWaterfall.loadBannerFallback(7, layout, position);
    }
}
