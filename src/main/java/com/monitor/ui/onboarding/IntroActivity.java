/*
 * Opening screen: onCreate calls AdWaterfall.initSdks before anything else, then loads a banner.
 * After a four-second countdown it swaps the progress bar for the next image, which carries a
 * click listener holding this activity. Back presses never reach super, so they do not finish the
 * activity; they go to AdWaterfall.showInterstitial with an intent for BaseActivity.
 */
package com.monitor.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.monitor.ui.onboarding.main.BaseActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.waterfall.AdWaterfall;
import app.ads.ActivityClickListener;

import tentacle.locker.monitor.R;

public class IntroActivity extends AppCompatActivity  {

    @Override
    public void onBackPressed() {
        AdWaterfall.showInterstitial(this, new Intent(this, BaseActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdWaterfall.initSdks(this);
        setContentView(R.layout.layoutjfsa);

        ProgressBar loading = findViewById(R.id.loading);
        // The id for this view comes from the com.mopub.mobileads R class, not from the app's own
        // R.
        ImageView next = findViewById(com.mopub.mobileads.R.id.next);
        next.setOnClickListener(new ActivityClickListener(this));

        LinearLayout small_space = findViewById(R.id.small_space);

        AdWaterfall.loadBanner(small_space);

        // Runs 4000 ms in total with a tick every 1000 ms; onTick is empty, so only onFinish has
        // an effect.
        new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                loading.setVisibility(View.GONE);
                next.setVisibility(View.VISIBLE);
            }
        }.start();

    }

}
