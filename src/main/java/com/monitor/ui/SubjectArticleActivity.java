/*
 * Renders the first entry of a JSON array that arrives as the "subjects" intent extra. The entry's
 * "title" fills the header, and each object in its "article" array becomes an ArticleSectionView
 * appended to the subject_article layout. The parsed array stays in the public subjects field, the
 * next card gets a listener holding this activity, and a native ad fills medium_space.
 */
package com.monitor.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.SubjectsClickListener;
import app.ui.actions.ArticleSectionView;
import app.ads.waterfall.AdWaterfall;

import org.json.JSONArray;
import org.json.JSONException;

import tentacle.locker.monitor.R;

public class SubjectArticleActivity extends AppCompatActivity {
    /**
     * Starts as an empty array and stays that way when the extra is not valid JSON, because the
     * JSONException is caught and only logged.
     */
    public JSONArray subjects = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutfsdjkf);

        TextView title = findViewById(R.id.subject_title);
        LinearLayout article = findViewById(R.id.subject_article);
        CardView next = findViewById(R.id.subject_next);


        try {
            subjects = new JSONArray(getIntent().getStringExtra("subjects"));

            title.setText(subjects.optJSONObject(0).optString("title"));

            JSONArray sections = subjects.optJSONObject(0).optJSONArray("article");

            // A missing "article" key gives null, which the loop condition checks, so the loop
            // then runs zero times. optString returns an empty string for each absent section
            // field.
            for (int i = 0; sections != null && i < sections.length(); i++) {
                article.addView(new ArticleSectionView(this, sections.optJSONObject(i).optString("heading"), sections.optJSONObject(i).optString("figure"), sections.optJSONObject(i).optString("paragraph"), sections.optJSONObject(i).optString("video"), sections.optJSONObject(i).optString("action"), sections.optJSONObject(i).optString("url")));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        next.setOnClickListener(new SubjectsClickListener(this));

        LinearLayout medium_space = findViewById(R.id.medium_space);
        AdWaterfall.loadNativeAd(medium_space);

    }

}
