// Stand-in for the AdColony SDK (obfuscated name): configuration, and banner/MREC and interstitial requests by zone.
package e.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class b {
    /**
     * What the app configured the SDK with.
     */
    public static Activity activity;
    public static h_2 options;
    public static String appId;
    public static String[] zoneIds;

    public static void b(Activity activity, h_2 options, String appId, String[] zoneIds) {
        b.activity = activity;
        b.options = options;
        b.appId = appId;
        b.zoneIds = zoneIds;
    }

    /**
     * Requests a banner or MREC view of the given size. adOptions: the app passes none.
     */
    public static void j(String zoneId, g_2 listener, d_2 size, Object adOptions) {
        request(zoneId, () -> listener.onRequestFilled(new f_2(activity, size)),
                () -> listener.onRequestNotFilled(new p()));
    }

    /**
     * Requests an interstitial. adOptions: the app passes none.
     */
    public static void k(String zoneId, m listener, Object adOptions) {
        request(zoneId, () -> listener.onRequestFilled(new l(listener)),
                () -> listener.onRequestNotFilled(new p()));
    }

    /**
     * Later on the main looper: a configured SDK fills a zone id, otherwise reports no fill.
     */
    private static void request(String zoneId, Runnable onFill, Runnable onNoFill) {
        // Any non-empty zone fills once configured, unlike AdColony, which can report no fill.
        new Handler(Looper.getMainLooper()).post(activity == null || TextUtils.isEmpty(zoneId) ? onNoFill : onFill);
    }
}
