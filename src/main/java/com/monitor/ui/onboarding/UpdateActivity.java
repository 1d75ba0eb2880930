/*
 * Shows a single image with a click listener that holds this activity, and swallows back presses
 * because onBackPressed never calls super.
 */
package com.monitor.ui.onboarding;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.UpdateClickListener;

import tentacle.locker.monitor.R;

public class UpdateActivity extends AppCompatActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutsdjaf);

        ImageView imageView = findViewById(R.id.getItOn);
        imageView.setOnClickListener(new UpdateClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

}
