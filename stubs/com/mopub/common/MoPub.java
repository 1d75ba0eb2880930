// Stand-in for the MoPub SDK: initialisation, the fill rule every load here follows, and the placeholder look.
package com.mopub.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class MoPub {
    /**
     * What the app initialised the SDK with.
     */
    public static Context context;
    public static SdkConfiguration configuration;

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        MoPub.context = context;
        MoPub.configuration = configuration;
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    /**
     * Later on the main looper: runs onFill with an ad unit id, onNoFill without one.
     */
    public static void load(String adUnitId, Runnable onFill, Runnable onNoFill) {
        // Any non-empty id fills with no request; MoPub asks its ad server.
        new Handler(Looper.getMainLooper()).post(TextUtils.isEmpty(adUnitId) ? onNoFill : onFill);
    }

    /**
     * Makes view the placeholder block: "Ad · MoPub" and the given lines on a solid colour.
     */
    public static <T extends TextView> T paint(T view, String lines, int heightDp) {
        view.setText(lines.isEmpty() ? "Ad · MoPub" : "Ad · MoPub\n" + lines);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFE3582B);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
