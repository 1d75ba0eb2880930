// Stand-in for the Yandex Mobile Ads SDK: records the context it is initialised with.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    static Context context;

    public static void initialize(Context context, InitializationListener listener) {
        MobileAds.context = context;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
