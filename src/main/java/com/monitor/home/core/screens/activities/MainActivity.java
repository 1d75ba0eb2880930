/*
 * Shows the home layout and gives its modules, settings and share controls three separate
 * listeners, each holding this activity.
 */
package com.monitor.home.core.screens.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.handlers.ActivityLaunchListener;
import app.settings.handlers.ActivityOpenListener;
import app.settings.handlers.ShareAppListener;

import tentacle.locker.monitor.R;

/**
 * Home hub: modules, settings and share.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_home);

        // The three controls use three different listener classes, each created with this
        // activity.
        findViewById(R.id.home_modules).setOnClickListener(new ActivityOpenListener(this));
        findViewById(R.id.home_settings).setOnClickListener(new ActivityLaunchListener(this));
        findViewById(R.id.home_share).setOnClickListener(new ShareAppListener(this));
    }

}
