// Stand-in for the MoPub SDK: an interstitial; showing it reports it shown, then dismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubInterstitial {
    public final Activity activity;
    public final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MoPub.load(adUnitId, () -> {
            ready = true;
            listener.onInterstitialLoaded(this);
        }, () -> listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Show posts "shown" and then "dismissed" right away, even when nothing has loaded. In the
     * MoPub SDK, a full-screen ad is displayed and dismissal comes only after the user closes it.
     */
    public void show() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
