/*
 * Opens the store listing for the app's own package name on a click from the home screen. It
 * prefers a market: URI and switches to the web listing only when nothing handles that URI.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.HomeActivity;

public final class MarketRateDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException activitynotfoundexception) {
            // This fallback start sits outside the try block, so if it also has no handler, the
            // exception reaches the click dispatcher.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public MarketRateDialogClickListener(HomeActivity homeactivity) {
        this.activity = homeactivity;
    }
}
