/*
 * Plays an interstitial once its placement loads, then opens the stored intent when the ad ends.
 * When the ad cannot be played, the load fails or playback reports an error, the same context,
 * intent and request code go to AdWaterfall's interstitial fallback at step 7.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;

import com.vungle.warren.Vungle;

import e.m.a.e1.a;

public class VungleInterstitialLoader implements e.m.a.q {
    public final String placement;
    public final Intent intent;
    public final Context context;
    public final int requestCode;

    public VungleInterstitialLoader(String placement, Intent intent, Context context, int requestCode) {
        this.placement = placement;
        this.intent = intent;
        this.context = context;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoad(String placementId) {
        // A load callback alone does not promise playback, so canPlayAd decides between playing
        // and the fallback.
        if (Vungle.canPlayAd(placement)) {
            Vungle.playAd(placement, new com.vungle.warren.AdConfig(), new e.m.a.t() {
                @Override
                public void onAdStart(String placementId) {

                }

                @Override
                public void onAdEnd(String placementId) {
                    // The one-argument onAdEnd opens the next screen; the three-argument variant
                    // does nothing.
                    if (intent != null) {
                        DialogHelper.dismissDialogs();
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {

                }

                @Override
                public void onAdClick(String placementId) {

                }

                @Override
                public void onAdRewarded(String placementId) {

                }

                @Override
                public void onAdLeftApplication(String placementId) {

                }

                @Override
                public void onError(String placementId, a exception) {
                    // An error during playback still reaches the fallback, so the waterfall can
                    // try another source.
                    AdWaterfall.showInterstitialFallback(7, context, intent, requestCode);
                }

                @Override
                public void onAdViewed(String placementId) {

                }
            });
            // Dialogs are dismissed right after playAd is called, not when the ad ends.
            DialogHelper.dismissDialogs();
        } else {
            AdWaterfall.showInterstitialFallback(7, context, intent, requestCode);
        }
    }

    @Override
    public void onError(String placementId, a exception) {
        AdWaterfall.showInterstitialFallback(7, context, intent, requestCode);
    }
}
