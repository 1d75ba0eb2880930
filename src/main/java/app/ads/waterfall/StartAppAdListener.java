/*
 * StartApp interstitial listener. A received ad is shown at once; its display callbacks clear
 * dialogs and, after the ad is hidden, open the target screen. A failed load calls
 * AdWaterfall.showInterstitialFallback with code 3 and the same context, intent and slot. Every
 * intent-dependent step is skipped when the intent is null.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
    public final StartAppAd ad;
    public final Context context;
    public final Intent intent;
    public final int slot;

    public StartAppAdListener(StartAppAd ad, Intent intent, Context context, int slot) {
        this.ad = ad;
        this.intent = intent;
        this.context = context;
        this.slot = slot;
    }

    public void onFailedToReceiveAd(Ad ad) {
        AdWaterfall.showInterstitialFallback(3, this.context, this.intent, this.slot);
    }

    public void onReceiveAd(Ad ad) {
        // The display listener is an inner class so it can read this listener's intent and
        // context.
        this.ad.showAd(new AdDisplayListener() {
            public void adNotDisplayed(Ad ad) {
                // adNotDisplayed only clears dialogs; the target screen is started only from
                // adHidden.
                if (StartAppAdListener.this.intent != null) {
                    DialogHelper.dismissDialogs();
                }
            }

            public void adDisplayed(Ad ad) {
                if (StartAppAdListener.this.intent != null) {
                    DialogHelper.dismissDialogs();
                }
            }

            public void adHidden(Ad ad) {
                if (StartAppAdListener.this.intent != null) {
                    DialogHelper.dismissDialogs();
                    // Starting the activity after the ad hides puts the new screen up once the ad
                    // has closed.
                    StartAppAdListener.this.context.startActivity(StartAppAdListener.this.intent);
                }
            }

            public void adClicked(Ad ad) {
            }
        });
    }
}
