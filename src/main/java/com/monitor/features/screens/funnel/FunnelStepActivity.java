package com.monitor.features.screens.funnel;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.monitor.home.core.screens.activities.MainActivity;

/**
 * Step after the intro: marks the funnel as done and goes on to the home hub.
 */
public class FunnelStepActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set. The flag is written before the home hub starts, and finish keeps this
        // step off the back stack.
        getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("funnel_done", true).apply();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
