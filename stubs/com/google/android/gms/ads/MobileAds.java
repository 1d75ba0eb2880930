// Stand-in for the Google Mobile Ads SDK: initialisation, and the fill rule and placeholder every ad here uses.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public class MobileAds {
    /**
     * The context the app initialised the SDK with.
     */
    public static Context context;

    public static void initialize(Context context) {
        MobileAds.context = context;
    }

    /**
     * The stand-in's own: later on the main looper, runs filled when the unit id is non-empty,
     * else hands failed a no-fill error.
     */
    public static void deliver(String adUnitId, Runnable filled, Consumer<LoadAdError> failed) {
        // Fill rests only on a non-empty unit id; the SDK fetches ads online.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                failed.accept(new LoadAdError(3, "No fill."));
            } else {
                filled.run();
            }
        });
    }

    /**
     * The stand-in's own: makes view the placeholder block, "Ad · AdMob" on a solid colour.
     */
    public static TextView paint(TextView view, int heightDp) {
        view.setText("Ad · AdMob");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1A73E8);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
