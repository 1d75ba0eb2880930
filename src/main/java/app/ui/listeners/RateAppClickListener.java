package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.app.screens.main.RateActivity;

import java.util.Objects;

public final class RateAppClickListener implements View.OnClickListener {
    public final RateActivity screen;

    public RateAppClickListener(RateActivity rateactivity) {
        this.screen = rateactivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.screen;
        Objects.requireNonNull(activity);
        // The store web link is built from this app's own package name, so it follows any package
        // rename.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
