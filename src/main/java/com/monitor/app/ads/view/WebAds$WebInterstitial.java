package com.monitor.app.ads.view;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.monitor.bgdd.bccn.cxcs.WebInterstitialCallback;

import app.ads.waterfall.AdWaterfall;
import app.ui.listeners.InterstitialCloseClickListener;

import tentacle.locker.monitor.R;

/**
 * Web interstitial: the "interstitial" page of the config's "web" object and a close control that
 * goes on to the "intent" extra. The name keeps the import in AdapterUtils as it is written.
 */
public class WebAds$WebInterstitial extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adConfig must already hold a "web" object, or optJSONObject gives null and the page line
        // fails.
        setContentView(R.layout.screen_web_interstitial);

        ((WebView) findViewById(R.id.web_page)).loadUrl(AdWaterfall.adConfig.optJSONObject("web").optString("interstitial"));
        // The close control gets only this activity, wrapped. The test shows it starts the
        // "intent" extra and finishes this screen.
        findViewById(R.id.web_close).setOnClickListener(new InterstitialCloseClickListener(new WebInterstitialCallback(this)));
    }

}
