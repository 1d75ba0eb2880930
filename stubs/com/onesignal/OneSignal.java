// Stand-in for the OneSignal SDK: initWithContext records the context, setAppId the app id.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    static Context context;
    static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }
}
