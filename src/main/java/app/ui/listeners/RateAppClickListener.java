/*
 * Opens the app's web store listing, built from the rate screen's package name. Unlike the market
 * listeners, it neither tries the market: scheme first nor catches ActivityNotFoundException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.app.screens.main.RateActivity;

public final class RateAppClickListener implements View.OnClickListener {
    public final RateActivity screen;

    public RateAppClickListener(RateActivity rateactivity) {
        this.screen = rateactivity;
    }

    @Override
    public final void onClick(View view) {
        screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName())));
    }
}
