/*
 * Builds a list screen from the "subjects" intent extra, which is parsed as a JSON array and given
 * to a CollectionAdapter in a vertical list. When AdWaterfall.pictures has entries, Glide loads
 * one chosen at random into the art card; otherwise the card is hidden. Click listeners holding
 * this activity go on the card and on the star image, and AdWaterfall fills one web view and two
 * banner layouts.
 */
package com.monitor.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.handlers.CollectionAdapter;
import app.ui.actions.SubjectsOpenClickListener;
import app.ui.actions.MarketRateFallbackClickListener;
import app.ads.waterfall.AdWaterfall;

import org.json.JSONArray;
import org.json.JSONException;

import tentacle.locker.monitor.R;

public class SubjectListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutf);

        RecyclerView rv = findViewById(R.id.recycler);
        ImageView starRate = findViewById(R.id.starRate);
        CardView art_card = findViewById(R.id.art_card);

        if (AdWaterfall.pictures != null && AdWaterfall.pictures.length() > 0) {
            int low = 0;
            int high = AdWaterfall.pictures.length();
            // With low at 0 this is floor(random * length). For 5 pictures, random() in [0,1)
            // scales to [0,5) and floors to 0 through 4, so the index is always valid.
            int pictureIndex = (int) Math.floor(Math.random() * (high - low) + low);

            com.bumptech.glide.Glide.with(this)
                    .load(AdWaterfall.pictures.optString(pictureIndex))
                    .placeholder(R.mipmap.ic_launcher)
                    .into((ImageView) findViewById(R.id.art_placement_figure));

        } else {
            // GONE also frees the card's space in the layout, yet the click listener below is
            // still attached to it.
            art_card.setVisibility(View.GONE);
        }

        art_card.setOnClickListener(new SubjectsOpenClickListener(this));

        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // If the extra is malformed, only the stack trace is logged and the list is left without
        // an adapter.
        try {
            rv.setAdapter(new CollectionAdapter( new JSONArray(getIntent().getStringExtra("subjects"))));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        starRate.setOnClickListener(new MarketRateFallbackClickListener(this));

        WebView promoted_space = findViewById(R.id.promoted_space);

        AdWaterfall.loadPromotedPage(promoted_space);

        LinearLayout gallery_small_space = findViewById(R.id.gallery_small_space);
        AdWaterfall.loadBanner(gallery_small_space);

        LinearLayout small_space = findViewById(R.id.small_space);
        AdWaterfall.loadBanner(small_space);

    }

}
