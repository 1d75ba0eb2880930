/*
 * Opens the gallery from the subject list through an interstitial. It routes to the gallery screen
 * only when the shared static pictures array in AdWaterfall holds at least one entry.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.monitor.ui.GalleryActivity;
import com.monitor.ui.SubjectListActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

import org.json.JSONArray;

public final class SubjectsOpenClickListener implements View.OnClickListener {
    public final SubjectListActivity owner;

    @Override
    public final void onClick(View view) {
        // This throws NullPointerException at click time if the listener was built with a null
        // owner activity.
        Objects.requireNonNull(owner);
        JSONArray pictures = AdWaterfall.pictures;
        // When pictures is null or empty, a null intent is passed instead of the gallery
        // screen.
        if (pictures == null || pictures.length() <= 0) {
            AdWaterfall.showInterstitial(owner, null);
        } else {
            AdWaterfall.showInterstitial(owner, new Intent(owner, GalleryActivity.class));
        }
    }

    public SubjectsOpenClickListener(SubjectListActivity subjectlistactivity) {
        this.owner = subjectlistactivity;
    }
}
