/*
 * Requests ads for zones read from the "adcolony" object of AdWaterfall.adConfig, with one
 * listener per request. A filled request attaches the ad to the slot, or, for an interstitial,
 * calls b() on it and dismisses the loading dialog. A no-fill passes the same arguments to
 * AdWaterfall's fallback for that slot kind at step 9, so each method is one rung of a numbered
 * waterfall. When an intent is given, it is started only after the interstitial reports onClosed.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import java.util.Objects;

public class AdColonyAdLoader {
    public static final char[] data = new char[]{'.', 'x', 'y', 'z'};

    public static void showInterstitial(final Context context, final Intent intent, final int requestCode) {
        // The dialog is shown only when there is a screen to open afterwards; a null intent shows
        // the ad with nothing to follow it.
        if (intent != null) DialogHelper.showLoadingDialog(context);
        // Objects.requireNonNull throws NullPointerException if adConfig has no "adcolony" object,
        // and optString yields an empty string for a missing key.
        e.a.a.b.k(Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("adcolony")).optString("interstitial"),
                new e.a.a.m() {
                    @Override
                    public void onRequestFilled(e.a.a.l ad) {
                        ad.b();
                        DialogHelper.dismissDialogs();
                    }

                    @Override
                    public void onRequestNotFilled(e.a.a.p zone) {
                        // No fill continues the interstitial waterfall at step 9.
                        AdWaterfall.showInterstitialFallback(9, context, intent, requestCode);
                    }

                    @Override
                    public void onClosed(e.a.a.l ad) {
                        // With a null intent nothing is dismissed or started here, which matches
                        // showInterstitial never showing the dialog in that case.
                        if (intent != null) {
                            DialogHelper.dismissDialogs();
                            context.startActivity(intent);
                        }
                    }
                }, null);
    }

    /**
     * MREC from the "mrec" zone. No fill continues the native chain at step 9.
     */
    public static void loadMrec(final LinearLayout layout, final int position) {
        // Differs from loadBanner only in the "mrec" key, the d_2.c argument where loadBanner
        // passes d_2.d, and the native fallback chain.
        e.a.a.b.j(Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("adcolony")).optString("mrec"), new e.a.a.g_2() {
            @Override
            public void onRequestFilled(e.a.a.f_2 ad) {
                // The filled view is appended without clearing the layout, so views already in the
                // slot stay.
                layout.addView(ad);
            }

            @Override
            public void onRequestNotFilled(e.a.a.p zone) {
                AdWaterfall.loadNativeFallback(9, layout, position);
            }
        }, e.a.a.d_2.c, null);
    }

    /**
     * Banner from the "banner" zone. No fill continues the banner chain at step 9.
     */
    public static void loadBanner(final LinearLayout layout, final int position) {
        e.a.a.b.j(Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("adcolony")).optString("banner"), new e.a.a.g_2() {
            @Override
            public void onRequestFilled(e.a.a.f_2 ad) {
                layout.addView(ad);
            }

            @Override
            public void onRequestNotFilled(e.a.a.p zone) {
                AdWaterfall.loadBannerFallback(9, layout, position);
            }
        }, e.a.a.d_2.d, null);
    }
}
