/*
 * Click listener that opens SettingsActivity from MainActivity. AdWaterfall.showInterstitial is
 * given the intent instead of the listener starting the activity itself.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.MainActivity;
import com.monitor.home.core.screens.activities.SettingsActivity;

public final class ActivityLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ActivityLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AdWaterfall.showInterstitial(activity, new Intent(activity, SettingsActivity.class));
    }
}
