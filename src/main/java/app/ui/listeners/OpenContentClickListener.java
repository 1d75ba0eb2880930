package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.home.core.screens.activities.SettingsActivity;
import com.monitor.bgdd.bccn.cxcs.FunnelIntroActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

public final class OpenContentClickListener implements View.OnClickListener {
    public final FunnelIntroActivity screen;

    @Override
    public final void onClick(View view) {
        FunnelIntroActivity funnelintroactivity = this.screen;
        // Throws NullPointerException before building any intent if created with a null screen.
        Objects.requireNonNull(funnelintroactivity);
        // Opens the options screen through the interstitial helper, not a direct startActivity.
        AdWaterfall.showInterstitial(funnelintroactivity, new Intent(funnelintroactivity, SettingsActivity.class));
    }

    public OpenContentClickListener(FunnelIntroActivity funnelintroactivity) {
        this.screen = funnelintroactivity;
    }
}
