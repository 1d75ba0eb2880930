// Stand-in for the OneSignal SDK (under the name the code uses): z records the context, O the app id.
package e.l;

import android.content.Context;

public class e3 {
    static Context context;
    static String appId;

    public static void z(Context context) {
        e3.context = context;
    }

    public static void O(String appId) {
        e3.appId = appId;
    }
}
