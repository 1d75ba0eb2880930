package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.RateActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

public final class PreviewToWebClickListener implements View.OnClickListener {
    public final ContentActivity screen;

    public PreviewToWebClickListener(ContentActivity contentactivity) {
        this.screen = contentactivity;
    }

    @Override
    public final void onClick(View view) {
        ContentActivity contentactivity = this.screen;
        // Throws NullPointerException before building any intent if created with a null screen.
        Objects.requireNonNull(contentactivity);
        // Opens the rate screen through the interstitial helper, not a direct startActivity.
        AdWaterfall.showInterstitial(contentactivity, new Intent(contentactivity, RateActivity.class));
    }
}
