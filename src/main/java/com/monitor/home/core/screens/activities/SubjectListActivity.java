/*
 * Shows one subject parsed from a string extra: its title, and its image loaded with Glide. The
 * open control is wired to a listener holding this activity.
 */
package com.monitor.home.core.screens.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.settings.handlers.SubjectOpenListener;

import org.json.JSONException;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

/**
 * One subject from the "subject" extra: its title, its image and a control that opens it.
 */
public class SubjectListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_subject);

        try {
            JSONObject subject = new JSONObject(getIntent().getStringExtra("subject"));
            ((TextView) findViewById(R.id.subject_name)).setText(subject.optString("title"));
            // The launcher icon shows while the image loads and stays if the load fails.
            Glide.with(this).load(subject.optString("image")).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.subject_image));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This line is outside the try, so the control is wired even when the extra is not valid
        // JSON.
        findViewById(R.id.subject_open).setOnClickListener(new SubjectOpenListener(this));
    }

}
