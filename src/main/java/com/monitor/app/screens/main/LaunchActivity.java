/*
 * Shows the launch layout and wires its single open control to a listener holding this activity.
 */
package com.monitor.app.screens.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.OpenListClickListener;

import tentacle.locker.monitor.R;

/**
 * Launch step of the funnel: opens the funnel intro.
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_launch);

        findViewById(R.id.launch_open).setOnClickListener(new OpenListClickListener(this));
    }

}
