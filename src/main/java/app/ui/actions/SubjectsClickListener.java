package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.monitor.ui.HomeActivity;
import com.monitor.ui.SubjectArticleActivity;

import app.ads.waterfall.AdWaterfall;

import org.json.JSONArray;

/**
 * Each click drops the first subject from the queue.
 */
public final class SubjectsClickListener implements View.OnClickListener {
    public final SubjectArticleActivity owner;

    public SubjectsClickListener(SubjectArticleActivity subjectarticleactivity) {
        this.owner = subjectarticleactivity;
    }

    @Override
    public final void onClick(View view) {
        SubjectArticleActivity subjectarticleactivity = this.owner;
        JSONArray jsonarray = subjectarticleactivity.subjects;
        // Removes the first element, so [a,b,c] becomes [b,c]. An empty array passes through
        // unchanged.
        if (jsonarray.length() - 1 >= 0 && jsonarray.length() != 0) {
            JSONArray jsonarray1 = new JSONArray();
            int i = jsonarray.length();
            for (int j = 0; j < i; j++) {
                if (j != 0) {
                    jsonarray1.put(jsonarray.opt(j));
                }
            }
            jsonarray = jsonarray1;
        }
        subjectarticleactivity.subjects = jsonarray;
        // If subjects remain, another article screen opens carrying them as a JSON string. When
        // none are left, it goes home.
        if (subjectarticleactivity.subjects.length() > 0) {
            AdWaterfall.showWithLocker(subjectarticleactivity, new Intent(subjectarticleactivity, SubjectArticleActivity.class).putExtra("subjects", subjectarticleactivity.subjects.toString()));
        } else {
            AdWaterfall.showInterstitial(subjectarticleactivity, new Intent(subjectarticleactivity, HomeActivity.class));
        }
    }
}
