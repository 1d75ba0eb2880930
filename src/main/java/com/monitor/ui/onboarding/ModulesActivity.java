/*
 * Shows a vertical list of modules from a JSONObject given to GuideAdapter. The object comes from
 * the "modules" intent extra when that is present, otherwise from AdWaterfall.extraConfig when it
 * is non-empty. With neither, noContent is made visible and the adapter gets the initial empty
 * object. The art card shows a random picture only when an extra settings flag is set.
 */
package com.monitor.ui.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.waterfall.GuideAdapter;
import app.ads.waterfall.AdWaterfall;
import app.ads.ConditionalClickListener;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

public class ModulesActivity extends AppCompatActivity {

    /**
     * Starts as an empty object and stays that way when the extra fails to parse, because the
     * JSONException is only logged.
     */
    public JSONObject modules = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoufjtsua);

        LinearLayout noContent = findViewById(R.id.noContent);

        RecyclerView rv = findViewById(R.id.recycler);
        CardView art_card = findViewById(R.id.art_card);

        // All four checks must pass: pictures is non-empty, "settings" is present and not JSON
        // null, and its "serial" flag is true (optBoolean gives false when the key is absent). The
        // isNull check comes first so requireNonNull is not reached when "settings" is missing.
        if (AdWaterfall.pictures != null && AdWaterfall.pictures.length() > 0 && !AdWaterfall.adConfig.isNull("settings") && Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("settings")).optBoolean("serial")) {

            int low = 0;
            int high = AdWaterfall.pictures.length();
            // This is floor(random * length), so 3 pictures give an index of 0, 1 or 2.
            int pictureIndex = (int) Math.floor(Math.random() * (high - low) + low);

            com.bumptech.glide.Glide.with(this)
                    .load(AdWaterfall.pictures.optString(pictureIndex))
                    .placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) findViewById(R.id.art_placement_figure));

        } else {
            art_card.setVisibility(View.GONE);
        }
        art_card.setOnClickListener(new ConditionalClickListener(this));

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (getIntent().getStringExtra("modules") != null) {
            try {
                modules = new JSONObject(Objects.requireNonNull(getIntent().getStringExtra("modules")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (AdWaterfall.extraConfig != null && AdWaterfall.extraConfig.length() != 0) {
                // The field now refers to the same object as AdWaterfall.extraConfig.
                modules = AdWaterfall.extraConfig;
            } else {
                noContent.setVisibility(View.VISIBLE);
            }
        }

        rv.setAdapter(new GuideAdapter(modules));

        LinearLayout medium_space = findViewById(R.id.medium_space);
        AdWaterfall.loadNativeAd(medium_space);

        LinearLayout small_space = findViewById(R.id.small_space);
        AdWaterfall.loadBanner(small_space);


    }
}
