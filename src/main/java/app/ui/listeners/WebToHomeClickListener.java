/*
 * On the rate screen, a click sends the user back to the launch screen by way of an AdWaterfall
 * interstitial, with the launch intent as its destination.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.LaunchActivity;
import com.monitor.app.screens.main.RateActivity;

import app.ads.waterfall.AdWaterfall;

public final class WebToHomeClickListener implements View.OnClickListener {
    public final RateActivity screen;

    public WebToHomeClickListener(RateActivity rateactivity) {
        this.screen = rateactivity;
    }

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, LaunchActivity.class));
    }
}
