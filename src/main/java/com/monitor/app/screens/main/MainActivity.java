/*
 * Fetches the JSON config with Volley. On success it stores the parsed config in AdWaterfall's
 * static fields, counts the launch and opens the update or intro screen. On failure it shows an
 * error and reveals a back control.
 */
package com.monitor.app.screens.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.monitor.ui.onboarding.IntroActivity;
import com.monitor.ui.onboarding.UpdateActivity;

import app.ads.waterfall.AdWaterfall;
import app.ui.listeners.ActionCallbackHolder;
import app.ui.listeners.MainBackClickListener;
import app.ui.listeners.ResultCallbackHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

/**
 * Launcher: loads the config from config_url, then opens the update or the intro screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_launcher);

        findViewById(R.id.launcher_back).setOnClickListener(new MainBackClickListener(this));

        // The request's success and error listeners are holder objects built with this activity.
        // The launcher layout stays on screen until one of them is called.
        Volley.newRequestQueue(this).add(new StringRequest(getString(R.string.config_url), new ResultCallbackHolder(this), new ActionCallbackHolder(this)));
    }

    /**
     * Text that is not a JSON object takes the same path as a failed request. A missing modules
     * object or pictures array is replaced by an empty one, so readers of AdWaterfall.extraConfig
     * and AdWaterfall.pictures get an empty value instead of null.
     */
    public void onConfigLoaded(String response) {
        JSONObject config;
        try {
            config = new JSONObject(response);
        } catch (JSONException e) {
            onConfigFailed();
            return;
        }
        AdWaterfall.adConfig = config;
        JSONObject modules = config.optJSONObject("modules");
        AdWaterfall.extraConfig = modules != null ? modules : new JSONObject();
        JSONArray pictures = config.optJSONArray("pictures");
        AdWaterfall.pictures = pictures != null ? pictures : new JSONArray();

        // Counts launches that loaded a config: the first stores 1 under app_open, the next 2, and
        // so on. apply writes the value in the background.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        prefs.edit().putInt("app_open", prefs.getInt("app_open", 0) + 1).apply();

        JSONObject settings = config.optJSONObject("settings");
        // A non-empty update string in settings leads to UpdateActivity. A missing settings
        // object, a missing update key or an empty value leads to IntroActivity. finish then drops
        // the launcher from the back stack in both cases.
        if (settings != null && !settings.optString("update").isEmpty()) {
            startActivity(new Intent(this, UpdateActivity.class));
        } else {
            startActivity(new Intent(this, IntroActivity.class));
        }
        finish();
    }

    /**
     * Leaves the user on this screen with the error text and the back control whose listener
     * onCreate already set.
     */
    public void onConfigFailed() {
        ((TextView) findViewById(R.id.launcher_message)).setText(R.string.config_error);
        findViewById(R.id.launcher_back).setVisibility(View.VISIBLE);
    }

    public void goBack() {
        finish();
    }

}
