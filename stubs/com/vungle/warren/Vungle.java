// Stand-in for the Vungle SDK: initialisation, loading and playing by placement, and the placeholder look.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import e.m.a.e1.a;
import e.m.a.l1.i.k_2;

public class Vungle {
    /**
     * What the app initialised the SDK with.
     */
    public static String appId;
    public static Context context;
    public static e.m.a.o initCallback;
    /**
     * Placements loaded and not yet played.
     */
    private static final Set<String> loaded = new HashSet<>();

    public static void init(String appId, Context context, e.m.a.o callback) {
        Vungle.appId = appId;
        Vungle.context = context;
        initCallback = callback;
        // Reports success at once; the Vungle SDK does so after contacting its servers.
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    public static boolean isInitialized() {
        return !TextUtils.isEmpty(appId);
    }

    /**
     * Later on the main looper: a placement id loads, an empty one reports no fill.
     */
    public static void loadAd(String placementId, e.m.a.q callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                callback.onError(placementId, new a("No fill"));
                return;
            }
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        });
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    /**
     * Plays a loaded ad: reports it started, then ended.
     */
    public static void playAd(String placementId, AdConfig config, e.m.a.t callback) {
        loaded.remove(placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // End follows start at once; Vungle reports it when playback ends.
            callback.onAdStart(placementId);
            callback.onAdEnd(placementId);
        });
    }

    public static k_2 getNativeAd(String placementId, AdConfig config, e.m.a.t callback) {
        return new k_2(context, config.adSize);
    }

    /**
     * Makes view the placeholder block: "Ad · Vungle" on a solid colour.
     */
    public static <T extends TextView> T paint(T view, int heightDp) {
        view.setText("Ad · Vungle");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2E7D32);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }
}
