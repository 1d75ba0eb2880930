/*
 * On the launch screen, a click goes through the ad waterfall's interstitial, passing an intent
 * for the funnel intro screen as the next step.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.bgdd.bccn.cxcs.FunnelIntroActivity;
import com.monitor.app.screens.main.LaunchActivity;

import app.ads.waterfall.AdWaterfall;

public final class OpenListClickListener implements View.OnClickListener {
    public final LaunchActivity screen;

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, FunnelIntroActivity.class));
    }

    public OpenListClickListener(LaunchActivity launchactivity) {
        this.screen = launchactivity;
    }
}
