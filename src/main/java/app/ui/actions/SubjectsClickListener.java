/*
 * Steps through the owner's list of subjects on each click. It drops the first entry and writes
 * the shorter array back to the activity. It then either opens another subject article screen,
 * passing the rest as a JSON string extra, or goes to the home screen once none remain. Both paths
 * go through the ad waterfall.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.monitor.ui.HomeActivity;
import com.monitor.ui.SubjectArticleActivity;

import app.ads.waterfall.AdWaterfall;

import org.json.JSONArray;

public final class SubjectsClickListener implements View.OnClickListener {
    public final SubjectArticleActivity owner;

    public SubjectsClickListener(SubjectArticleActivity subjectarticleactivity) {
        this.owner = subjectarticleactivity;
    }

    @Override
    public final void onClick(View view) {
        JSONArray subjects = owner.subjects;
        // Both tests reduce to "the array is not empty", so an empty array is left unchanged. For
        // example, subjects a, b, c become b, c, and a single subject becomes an empty array,
        // which leads home.
        if (subjects.length() - 1 >= 0 && subjects.length() != 0) {
            JSONArray remaining = new JSONArray();
            int length = subjects.length();
            for (int j = 0; j < length; j++) {
                if (j != 0) {
                    remaining.put(subjects.opt(j));
                }
            }
            subjects = remaining;
        }
        // This is written back even when the array was already empty, so the owner always holds
        // what the branch below reads.
        owner.subjects = subjects;
        if (owner.subjects.length() > 0) {
            AdWaterfall.showWithLocker(owner, new Intent(owner, SubjectArticleActivity.class).putExtra("subjects", owner.subjects.toString()));
        } else {
            AdWaterfall.showInterstitial(owner, new Intent(owner, HomeActivity.class));
        }
    }
}
