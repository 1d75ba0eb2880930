/*
 * Places an MREC-size native view in a slot once its placement loads, sharing
 * AdapterUtils.vungleNativeAd and lastView across all slots. When neither is set, the first load
 * creates the native ad and stores it as lastView. Later loads send the slot that held lastView to
 * the native fallback at step 7, detach the view, and reattach it here inside a new
 * RelativeLayout. If no view is available, this slot goes to that fallback instead.
 */
package app.ads.waterfall;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.vungle.warren.Vungle;

import e.m.a.e1.a;

import mediation.utils.AdapterUtils;

public class VungleNativeMrecLoader implements e.m.a.q {
    public final String placement;
    public final int position;
    public final LinearLayout layout;

    public VungleNativeMrecLoader(String placement, int position, LinearLayout layout) {
        this.placement = placement;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public void onAdLoad(final String placementId) {
        com.vungle.warren.AdConfig nativeAdConfig = new com.vungle.warren.AdConfig();
        nativeAdConfig.setAdSize(com.vungle.warren.AdConfig.AdSize.VUNGLE_MREC);
        nativeAdConfig.g(true);
        // A new native ad is requested only when both shared fields are null; if getNativeAd
        // returns null, lastView stays null and the slot falls back below.
        if (AdapterUtils.lastView == null && AdapterUtils.vungleNativeAd == null) {
            AdapterUtils.vungleNativeAd = Vungle.getNativeAd(placement, nativeAdConfig, null);
            if (AdapterUtils.vungleNativeAd != null) {
                AdapterUtils.lastView = AdapterUtils.vungleNativeAd;
            }
        } else {
            if (AdapterUtils.lastView != null) {
                // lastView sits in a RelativeLayout inside a slot's LinearLayout, so two getParent
                // calls reach the old slot; the view is then removed from its wrapper so it can
                // take a new parent below.
                final LinearLayout viewGroup = (LinearLayout) AdapterUtils.lastView.getParent().getParent();
                AdWaterfall.loadNativeFallback(7, viewGroup, position);
                ((RelativeLayout) AdapterUtils.lastView.getParent()).removeView(AdapterUtils.lastView);
            }
        }

        // Without a view the slot is handed to the fallback, as on a load error.
        if (AdapterUtils.lastView == null) {
            AdWaterfall.loadNativeFallback(7, layout, position);
            return;
        }
        // Each attach wraps the shared view in a fresh RelativeLayout, which keeps the two-level
        // parent chain read above.
        RelativeLayout parentLayout = new RelativeLayout(layout.getContext());
        parentLayout.addView(AdapterUtils.lastView);
        layout.addView(parentLayout);
    }

    @Override
    public void onError(String placementId, a exception) {
        // A load error hands this slot to the native fallback at step 7 and leaves the shared
        // fields unchanged.
        AdWaterfall.loadNativeFallback(7, layout, position);
    }
}
