package com.monitor.bgdd.bccn.cxcs;

import android.app.Activity;

/**
 * Holds the web interstitial's activity for its close control.
 */
public final class WebInterstitialCallback {
    public final Activity activity;

    /**
     * Only the activity is kept. The close listener reads it to navigate and finish.
     */
    public WebInterstitialCallback(Activity activity) {
        this.activity = activity;
    }
}
