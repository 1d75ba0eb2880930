/*
 * Shows the base layout and gives its start, share and exit controls three separate listeners,
 * each holding this activity.
 */
package com.monitor.ui.onboarding.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.waterfall.ExitClickListener;
import app.ads.waterfall.FunnelClickListener;
import app.ads.waterfall.ShareAppClickListener;

import tentacle.locker.monitor.R;

/**
 * Start screen: start, share and exit.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_base);

        // Each control gets its own listener class built with this activity, so the three actions
        // stay independent.
        findViewById(R.id.base_start).setOnClickListener(new FunnelClickListener(this));
        findViewById(R.id.base_share).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.base_exit).setOnClickListener(new ExitClickListener(this));
    }

}
