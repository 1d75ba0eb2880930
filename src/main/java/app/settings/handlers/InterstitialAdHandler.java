/*
 * Listens to an ads SDK interstitial. It shows the ad as soon as it is loaded, and after the user
 * dismisses it, starts the held intent. A load error instead hands the intent, context and request
 * code to AdWaterfall.showInterstitialFallback with 1, so the destination is still reached through
 * the fallback path.
 */
package app.settings.handlers;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.waterfall.AdWaterfall;
import app.ads.waterfall.DialogHelper;

public class InterstitialAdHandler implements InterstitialAdListener {
    public final Intent intent;
    public final Context context;
    public final int requestCode;
    public final InterstitialAd interstitialAd;

    public InterstitialAdHandler(Intent intent, Context context, int requestCode, InterstitialAd interstitialAd) {
        this.intent = intent;
        this.context = context;
        this.requestCode = requestCode;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // isAdLoaded is checked again because show() is only meant for an ad that is in the loaded
        // state.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdWaterfall.showInterstitialFallback(1, context, intent, requestCode);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A null intent means the ad is shown with no screen to open after it.
        if (intent == null) return;
        // Open dialogs are closed before the new activity starts, so none is left over the next
        // screen.
        DialogHelper.dismissDialogs();
        context.startActivity(intent);
    }

}
