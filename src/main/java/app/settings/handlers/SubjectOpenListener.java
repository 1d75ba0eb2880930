/*
 * Click listener that opens SubjectDetailActivity through AdWaterfall.showWithLocker. It passes on
 * the "subject" string extra that the list activity itself received, unchanged.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.SubjectDetailActivity;
import com.monitor.home.core.screens.activities.SubjectListActivity;

public final class SubjectOpenListener implements View.OnClickListener {
    public final SubjectListActivity activity;

    public SubjectOpenListener(SubjectListActivity subjectListActivity) {
        this.activity = subjectListActivity;
    }

    @Override
    public final void onClick(View v) {
        // The subject is not parsed here, so the detail screen gets exactly the JSON string that
        // SubjectClickListener produced.
        AdWaterfall.showWithLocker(activity, new Intent(v.getContext(), SubjectDetailActivity.class).putExtra("subject", activity.getIntent().getStringExtra("subject")));
    }
}
