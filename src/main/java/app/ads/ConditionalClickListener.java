/*
 * Click handler for the modules screen that always requests an interstitial. It supplies a
 * GalleryActivity intent only when AdWaterfall.pictures holds at least one entry.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.monitor.ui.GalleryActivity;
import com.monitor.ui.onboarding.ModulesActivity;

import app.ads.waterfall.AdWaterfall;

import org.json.JSONArray;

public final class ConditionalClickListener implements View.OnClickListener {
    public final ModulesActivity activity;

    @Override
    public final void onClick(View view) {
        JSONArray pictures = AdWaterfall.pictures;
        // A null array and an empty array both take the else branch.
        if (pictures != null && pictures.length() > 0) {
            AdWaterfall.showInterstitial(activity, new Intent(activity, GalleryActivity.class));
        } else {
            // A null intent means no follow-up screen, because the ad listeners here start an
            // activity only when their intent is non-null.
            AdWaterfall.showInterstitial(activity, null);
        }
    }

    public ConditionalClickListener(ModulesActivity activity) {
        this.activity = activity;
    }
}
