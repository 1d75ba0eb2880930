// Stand-in for the StartApp (Start.io) SDK: records the app id it is initialised with and the consent it is given.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    static Context context;
    static String appId;
    static boolean flag;
    static String consentType;
    static long consentTimestamp;
    static boolean consented;

    public static void init(Context context, String appId, boolean flag) {
        StartAppSDK.context = context;
        StartAppSDK.appId = appId;
        StartAppSDK.flag = flag;
    }

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
        consentType = type;
        consentTimestamp = timestamp;
        consented = enabled;
    }

    /** The stand-in's own check: ads fill only after init with a non-empty app id. */
    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}
