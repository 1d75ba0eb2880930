/*
 * Moves from the content screen toward the rate screen. It hands AdWaterfall a rate-screen intent
 * together with the current activity for its interstitial step.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.RateActivity;

import app.ads.waterfall.AdWaterfall;

public final class PreviewToWebRetryClickListener implements View.OnClickListener {
    public final ContentActivity screen;

    public PreviewToWebRetryClickListener(ContentActivity contentactivity) {
        this.screen = contentactivity;
    }

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, RateActivity.class));
    }
}
