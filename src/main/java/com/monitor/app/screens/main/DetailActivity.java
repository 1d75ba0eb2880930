/*
 * Shows the detail layout and gives its preview and view controls separate listeners, each holding
 * this activity.
 */
package com.monitor.app.screens.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.GalleryToPreviewClickListener;
import app.ui.listeners.GalleryToPreviewAltClickListener;

import tentacle.locker.monitor.R;

/**
 * Gallery step of the funnel: both controls open the content screen.
 */
public class DetailActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_detail);

        // Each control gets its own listener class, so the two paths stay independent.
        findViewById(R.id.detail_preview).setOnClickListener(new GalleryToPreviewClickListener(this));
        findViewById(R.id.detail_view).setOnClickListener(new GalleryToPreviewAltClickListener(this));
    }

}
