/*
 * Opens this app's store listing for the gallery screen when a view is clicked. It tries the
 * market: scheme first and falls back to the web listing page when no installed app accepts that.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.GalleryActivity;

public final class MarketRateClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException activitynotfoundexception) {
            // This path is taken only when the market: intent throws ActivityNotFoundException. If
            // this second start also finds no handler, the exception is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    public MarketRateClickListener(GalleryActivity galleryactivity) {
        this.activity = galleryactivity;
    }
}
