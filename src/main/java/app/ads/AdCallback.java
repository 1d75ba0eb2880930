/*
 * Full-screen content callback for app-open ads. It keeps AppOpenManager's shared isShowingAd flag
 * in step with the ad's display and starts a reload after each dismissal.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.monitor.ui.onboarding.AppOpenManager;

/**
 * Tracks app-open ad display through the static isShowingAd flag, which every AppOpenManager
 * shares.
 */
public class AdCallback extends FullScreenContentCallback {
    public final AppOpenManager owner;

    public AdCallback(AppOpenManager owner) {
        this.owner = owner;
    }

    /**
     * A failed show leaves isShowingAd and appOpenAd as they were.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before loadAd so the owner is left without a stale reference
        // while a new app-open ad loads.
        this.owner.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.owner.loadAd();
    }

    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
