package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.SubjectListActivity;

import java.util.Objects;

/**
 * Same store-listing logic as the gallery and home rate buttons.
 */
public final class MarketRateFallbackClickListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    @Override
    public final void onClick(View view) {
        SubjectListActivity subjectlistactivity = this.activity;
        Objects.requireNonNull(subjectlistactivity);
        // Tries the market: link first, for the store app. On ActivityNotFoundException it falls
        // back to the Play Store web page.
        try {
            subjectlistactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + subjectlistactivity.getPackageName())));
        } catch (ActivityNotFoundException activitynotfoundexception) {
            subjectlistactivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + subjectlistactivity.getPackageName())));
        }
    }

    public MarketRateFallbackClickListener(SubjectListActivity subjectlistactivity) {
        this.activity = subjectlistactivity;
    }
}
