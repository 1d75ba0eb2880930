// Stand-in for the Vungle SDK (obfuscated name): the banner loader; loads banners and makes their views.
package e.m.a;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class i_2 {
    public static void loadBanner(String placementId, AdConfig.AdSize size, q callback) {
        Vungle.loadAd(placementId, callback);
    }

    /**
     * The view of a loaded banner.
     */
    public static x0 b(String placementId, AdConfig.AdSize size, t callback) {
        return new x0(Vungle.context, size, callback);
    }
}
