/*
 * Click listener that opens ModulesActivity from MainActivity. The intent goes through
 * AdWaterfall.showInterstitial, so starting the activity is left to the ad flow.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.MainActivity;
import com.monitor.ui.onboarding.ModulesActivity;

public final class ActivityOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActivityOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdWaterfall.showInterstitial(activity, new Intent(activity, ModulesActivity.class));
    }
}
