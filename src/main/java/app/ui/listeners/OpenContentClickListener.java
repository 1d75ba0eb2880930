/*
 * On the funnel intro screen, a click shows an interstitial through AdWaterfall and supplies an
 * intent for the settings screen as the next destination.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.home.core.screens.activities.SettingsActivity;
import com.monitor.bgdd.bccn.cxcs.FunnelIntroActivity;

import app.ads.waterfall.AdWaterfall;

public final class OpenContentClickListener implements View.OnClickListener {
    public final FunnelIntroActivity screen;

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, SettingsActivity.class));
    }

    public OpenContentClickListener(FunnelIntroActivity funnelintroactivity) {
        this.screen = funnelintroactivity;
    }
}
