// Stand-in for the Facebook Audience Network SDK: initialisation, and the fill rule every load here follows.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class AudienceNetworkAds {
    /**
     * The context the app initialised the SDK with.
     */
    public static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context;
    }

    /**
     * Later on the main looper: with a placement id, runs onFill and reports the ad loaded;
     * without one, reports no fill.
     */
    static void load(Ad ad, String placementId, AdListener listener, Runnable onFill) {
        // Fill rests only on a non-empty placement id; the SDK fetches ads online.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(ad, new AdError(1001, "No fill"));
                return;
            }
            onFill.run();
            listener.onAdLoaded(ad);
        });
    }

    /**
     * Makes view the placeholder block: "Ad · Facebook" and the given lines on a solid colour.
     */
    static TextView paint(TextView view, String lines, int heightDp) {
        view.setText(lines.isEmpty() ? "Ad · Facebook" : "Ad · Facebook\n" + lines);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1877F2);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
