/*
 * Reads the locker object from the shared config. One control opens the locker's link and the
 * other compares the typed text with the locker's key. A match stores locker_done, starts the
 * Intent carried in the intent extra and finishes; any other text shows a toast.
 */
package com.monitor.nnxs.vswz.zzzsc;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.waterfall.AdWaterfall;
import app.ui.actions.UrlOpenClickListener;

import org.json.JSONObject;

import tentacle.locker.monitor.R;

/**
 * Locker: the config's locker link gives the key; the right key unlocks the "intent" extra for good.
 */
public class kajkclass extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_locker);

        // AdWaterfall.adConfig must already hold a locker object. The link is read here, and the
        // key is read again on each unlock tap.
        JSONObject locker = AdWaterfall.adConfig.optJSONObject("locker");
        EditText key = findViewById(R.id.locker_key);

        findViewById(R.id.locker_link).setOnClickListener(new UrlOpenClickListener(this, locker.optString("link")));
        findViewById(R.id.locker_unlock).setOnClickListener(v -> {
            String entered = key.getText().toString();
            // An empty entry is rejected before any comparison. The match with the key is exact
            // and case-sensitive.
            if (!entered.isEmpty() && entered.equals(locker.optString("key"))) {
                getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("locker_done", true).apply();
                // The unlock only works if the screen was started with an Intent extra named
                // intent.
                startActivity((Intent) getIntent().getParcelableExtra("intent"));
                finish();
            } else {
                Toast.makeText(this, R.string.wrong_key, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
