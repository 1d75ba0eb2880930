/*
 * Yandex interstitial listener that shows the ad as soon as it loads. When a target intent is set,
 * it launches that intent after the ad is dismissed. A failed load goes to
 * AdWaterfall.showInterstitialFallback with code 6.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import app.ads.waterfall.AdWaterfall;
import app.ads.waterfall.DialogHelper;

public class InterstitialListener implements InterstitialAdEventListener {
    public final int adCode;
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final Intent intent;

    public InterstitialListener(InterstitialAd interstitialAd, Context context, Intent intent, int adCode) {
        this.interstitialAd = interstitialAd;
        this.context = context;
        this.intent = intent;
        this.adCode = adCode;
    }

    public void onAdDismissed() {
        // With a null intent the ad was shown with no screen to open afterwards, so dialogs are
        // left as they are.
        if (this.intent != null) {
            DialogHelper.dismissDialogs();
            this.context.startActivity(this.intent);
        }
    }

    public void onAdFailedToLoad(AdRequestError adRequestError) {
        // Context, intent and adCode are passed on unchanged, so the fallback still carries the
        // same target screen.
        AdWaterfall.showInterstitialFallback(6, this.context, this.intent, this.adCode);
    }

    public void onLeftApplication() {
    }

    public void onReturnedToApplication() {
    }

    public void onAdLoaded() {
        // Showing happens straight from the load callback. Dialogs are cleared once show is
        // called, whatever the intent.
        this.interstitialAd.show();
        DialogHelper.dismissDialogs();
    }

    public void onAdShown() {
    }
}
