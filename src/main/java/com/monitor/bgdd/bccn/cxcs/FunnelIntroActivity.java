/*
 * Shows the funnel intro layout and wires its single open control to a listener holding this
 * activity.
 */
package com.monitor.bgdd.bccn.cxcs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.OpenContentClickListener;

import tentacle.locker.monitor.R;

/**
 * Intro step of the funnel: opens the settings.
 */
public class FunnelIntroActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_funnel_intro);

        findViewById(R.id.funnel_open).setOnClickListener(new OpenContentClickListener(this));
    }

}
