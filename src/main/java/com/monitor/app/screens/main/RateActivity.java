package com.monitor.app.screens.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.WebToHomeClickListener;

import tentacle.locker.monitor.R;

/**
 * Rate step of the funnel: the store page, or on to the launch screen.
 */
public class RateActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_rate);

        // One control opens the store page, the other goes on to the launch screen.
        findViewById(R.id.rate_rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.rate_home).setOnClickListener(new WebToHomeClickListener(this));
    }

}
