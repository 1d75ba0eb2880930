// Stand-in for the Vungle SDK (the helpers' name for e.m.a.i_2): loads banners and makes their views.
package videoads.core;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import e.m.a.x0;

public class BannerLoader {
    public static void loadBanner(String placementId, AdConfig.AdSize size, e.m.a.q callback) {
        Vungle.loadAd(placementId, callback);
    }

    /**
     * The view of a loaded banner.
     */
    public static x0 b(String placementId, AdConfig.AdSize size, e.m.a.t callback) {
        return new x0(Vungle.context, size, callback);
    }
}
