package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.bgdd.bccn.cxcs.FunnelIntroActivity;
import com.monitor.app.screens.main.LaunchActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

public final class OpenListClickListener implements View.OnClickListener {
    public final LaunchActivity screen;

    @Override
    public final void onClick(View view) {
        LaunchActivity launchactivity = this.screen;
        // Throws NullPointerException before building any intent if created with a null screen.
        Objects.requireNonNull(launchactivity);
        // Opens the intro screen through the interstitial helper, not a direct startActivity.
        AdWaterfall.showInterstitial(launchactivity, new Intent(launchactivity, FunnelIntroActivity.class));
    }

    public OpenListClickListener(LaunchActivity launchactivity) {
        this.screen = launchactivity;
    }
}
