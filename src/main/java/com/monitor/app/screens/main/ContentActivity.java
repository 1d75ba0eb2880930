/*
 * Shows the content layout and gives its continue and retry controls separate listeners, each
 * holding this activity.
 */
package com.monitor.app.screens.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.PreviewToWebClickListener;
import app.ui.listeners.PreviewToWebRetryClickListener;

import tentacle.locker.monitor.R;

/**
 * Preview step of the funnel: both controls open the rate screen.
 */
public class ContentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_content);

        // The two controls get different listener classes, so either path can change without
        // touching the other.
        findViewById(R.id.content_continue).setOnClickListener(new PreviewToWebClickListener(this));
        findViewById(R.id.content_retry).setOnClickListener(new PreviewToWebRetryClickListener(this));
    }

}
