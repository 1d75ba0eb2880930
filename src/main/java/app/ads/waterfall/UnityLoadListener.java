/*
 * Unity Ads interstitial loader. A loaded ad is shown right away on the activity resolved from the
 * stored context, and the target screen opens when playback ends. Load failures and show failures
 * both call AdWaterfall.showInterstitialFallback with code 2 and the same context, intent and
 * slot. A null intent means no screen opens after the ad.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityLoadListener implements IUnityAdsLoadListener {
    public final Context context;
    public final Intent intent;
    public final int slot;

    public UnityLoadListener(Context context, int slot, Intent intent) {
        this.context = context;
        this.slot = slot;
        this.intent = intent;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // UnityAds.show needs an Activity, which DialogHelper.getActivity resolves from the stored
        // context. The placement shown is fixed as "video"; the loaded placementId is not passed
        // on.
        UnityAds.show(DialogHelper.getActivity(this.context), "video", new IUnityAdsShowListener() {

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so a skipped ad opens the screen just as a
                // finished one does.
                if (UnityLoadListener.this.intent != null) {
                    DialogHelper.dismissDialogs();
                    UnityLoadListener.this.context.startActivity(UnityLoadListener.this.intent);
                }
            }

            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                // Here the fallback is given the slot and the intent.
                AdWaterfall.showInterstitialFallback(2, UnityLoadListener.this.context, intent, UnityLoadListener.this.slot);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // No Unity ad is shown after a load failure; only the fallback call runs.
        AdWaterfall.showInterstitialFallback(2, this.context, this.intent, this.slot);
    }
}
