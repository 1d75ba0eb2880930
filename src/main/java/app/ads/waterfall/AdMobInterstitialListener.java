package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows the AdMob interstitial once it loads, then runs the held intent when the ad closes. On
 * failure it moves to fallback step 4.
 */
public class AdMobInterstitialListener extends InterstitialAdLoadCallback {
    public final Context context;
    public final Intent intent;
    public final int slot;

    /**
     * A null intent is allowed; the dismissal callback then skips navigation.
     */
    public AdMobInterstitialListener(Context context, Intent intent, int slot) {
        this.context = context;
        this.intent = intent;
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The callback is set before show, so a dismissal can never arrive with no handler to
        // receive it.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // A null intent means the ad was shown with no screen to open afterwards.
                if (intent == null) return;
                // Open dialogs are closed first so none stays over the destination screen.
                DialogHelper.dismissDialogs();
                context.startActivity(intent);
            }
        });
        // show needs an Activity, so one is taken from the stored context.
        interstitialAd.show(DialogHelper.getActivity(context));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load hands the same intent and slot to the interstitial fallback walk, passing
        // 4 as AdMob's index.
        AdWaterfall.showInterstitialFallback(4, context, intent, slot);
    }
}
