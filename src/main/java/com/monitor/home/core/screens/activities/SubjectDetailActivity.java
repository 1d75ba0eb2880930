/*
 * Parses the subject JSON from a string extra and shows its title. It then appends one
 * ArticleSectionView per element of the subject's article array to the sections layout.
 */
package com.monitor.home.core.screens.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.ArticleSectionView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

/**
 * The subject from the "subject" extra: its title and one section view per entry of its "article".
 */
public class SubjectDetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_subject_detail);

        LinearLayout sections = findViewById(R.id.subject_sections);
        // Only the JSONObject constructor throws here. On malformed text the trace is printed and
        // the screen keeps its layout with no title set and no sections.
        try {
            JSONObject subject = new JSONObject(getIntent().getStringExtra("subject"));
            ((TextView) findViewById(R.id.subject_name)).setText(subject.optString("title"));
            JSONArray article = subject.optJSONArray("article");
            // A missing article array ends the loop at once. Keys missing from a section come back
            // from optString as empty strings, which ArticleSectionView leaves out.
            for (int i = 0; article != null && i < article.length(); i++) {
                JSONObject section = article.optJSONObject(i);
                sections.addView(new ArticleSectionView(this, section.optString("heading"), section.optString("figure"), section.optString("paragraph"), section.optString("video"), section.optString("action"), section.optString("url")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
