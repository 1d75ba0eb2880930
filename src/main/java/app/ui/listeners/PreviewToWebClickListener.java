/*
 * On the content screen, a click requests an interstitial through AdWaterfall, passing an intent
 * for the rate screen as the destination to continue to.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.RateActivity;

import app.ads.waterfall.AdWaterfall;

public final class PreviewToWebClickListener implements View.OnClickListener {
    public final ContentActivity screen;

    public PreviewToWebClickListener(ContentActivity contentactivity) {
        this.screen = contentactivity;
    }

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, RateActivity.class));
    }
}
