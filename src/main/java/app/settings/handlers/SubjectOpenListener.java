package app.settings.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.SubjectDetailActivity;
import com.monitor.home.core.screens.activities.SubjectListActivity;

import java.util.Objects;

/**
 * Passes the "subject" extra this list activity was started with on to SubjectDetailActivity,
 * behind showWithLocker.
 */
public final class SubjectOpenListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public SubjectOpenListener(SubjectListActivity subjectListActivity) {
        this.activity = subjectListActivity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // If the launching intent had no "subject" extra, null is forwarded.
        AdWaterfall.showWithLocker(activity, new Intent(v.getContext(), SubjectDetailActivity.class).putExtra("subject", activity.getIntent().getStringExtra("subject")));
    }
}
