/*
 * Sets up a screen whose only logic is wiring: the star image gets a click listener built with
 * this activity, and AdWaterfall receives the promoted_space web view and the medium_space layout
 * to load into.
 */
package com.monitor.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.MarketRateDialogClickListener;
import app.ads.waterfall.AdWaterfall;

import tentacle.locker.monitor.R;

public class HomeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutsjaf);

        ImageView starRate = findViewById(R.id.starRate);
        starRate.setOnClickListener(new MarketRateDialogClickListener(this));

        WebView promoted_space = findViewById(R.id.promoted_space);

        AdWaterfall.loadPromotedPage(promoted_space);

        LinearLayout medium_space = findViewById(R.id.medium_space);
        // This screen fills medium_space with the native ad call, not the banner call the other
        // screens use.
        AdWaterfall.loadNativeAd(medium_space);
    }

}
