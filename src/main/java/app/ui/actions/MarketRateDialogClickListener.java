package app.ui.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.HomeActivity;

import java.util.Objects;

/**
 * Same store-listing logic as the gallery and subject list rate buttons.
 */
public final class MarketRateDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity homeactivity = this.activity;
        Objects.requireNonNull(homeactivity);
        // Tries the market: link first, for the store app. On ActivityNotFoundException it falls
        // back to the Play Store web page.
        try {
            ((Activity) homeactivity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + homeactivity.getPackageName())));
        } catch (ActivityNotFoundException activitynotfoundexception) {
            ((Activity) homeactivity).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + homeactivity.getPackageName())));
        }
    }

    public MarketRateDialogClickListener(HomeActivity homeactivity) {
        this.activity = homeactivity;
    }
}
