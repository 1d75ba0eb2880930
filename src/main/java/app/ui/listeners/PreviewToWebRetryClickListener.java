package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.RateActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

/**
 * Behaves exactly like PreviewToWebClickListener: both open the rate screen.
 */
public final class PreviewToWebRetryClickListener implements View.OnClickListener {
    public final ContentActivity screen;

    public PreviewToWebRetryClickListener(ContentActivity contentactivity) {
        this.screen = contentactivity;
    }

    @Override
    public final void onClick(View view) {
        ContentActivity contentactivity = this.screen;
        // Throws NullPointerException before building any intent if created with a null screen.
        Objects.requireNonNull(contentactivity);
        AdWaterfall.showInterstitial(contentactivity, new Intent(contentactivity, RateActivity.class));
    }
}
