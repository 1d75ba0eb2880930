package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.GalleryActivity;

import java.util.Objects;

/**
 * Rate button that opens this app's store listing.
 */
public final class MarketRateClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    @Override
    public final void onClick(View view) {
        GalleryActivity galleryactivity = this.activity;
        Objects.requireNonNull(galleryactivity);
        // Tries the market: link first. On ActivityNotFoundException it falls back to the Play
        // Store web page.
        try {
            galleryactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + galleryactivity.getPackageName())));
        } catch (ActivityNotFoundException activitynotfoundexception) {
            galleryactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + galleryactivity.getPackageName())));
        }
    }

    public MarketRateClickListener(GalleryActivity galleryactivity) {
        this.activity = galleryactivity;
    }
}
