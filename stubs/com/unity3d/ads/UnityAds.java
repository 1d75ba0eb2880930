// Stand-in for the Unity Ads SDK: records the game id; a load fills once initialised with one, and a show reports start, then complete.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    static Context context;
    static String gameId;
    static boolean testMode;
    static boolean perPlacementLoad;

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
    }

    public enum UnityAdsShowCompletionState {
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode, boolean perPlacementLoad) {
        UnityAds.context = context;
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        UnityAds.perPlacementLoad = perPlacementLoad;
    }

    /** Whether initialize was called with a non-empty game id. */
    public static boolean isInitialized() {
        return gameId != null && !gameId.isEmpty();
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isInitialized() && placementId != null && !placementId.isEmpty()) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Complete follows start at once; Unity Ads reports it only when the ad finishes.
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
