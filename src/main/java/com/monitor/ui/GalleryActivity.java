/*
 * Builds a screen that hands the shared AdWaterfall.pictures array to a PhotoAdapter, sets a click
 * listener holding this activity on the star image, and passes the promoted_space web view and the
 * small_space layout to AdWaterfall to fill. All of the work happens once in onCreate, and the
 * activity keeps no fields of its own.
 */
package com.monitor.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.MarketRateClickListener;
import app.photos.ui.PhotoAdapter;
import app.ads.waterfall.AdWaterfall;

import tentacle.locker.monitor.R;

/**
 * Photo grid fed from AdWaterfall.pictures, with a rating button, a promoted page and a
 * banner.
 */
public class GalleryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutkshaf);

        RecyclerView rv = findViewById(R.id.galleryRecyclerView);

        ImageView starRate = findViewById(R.id.starRate);
        starRate.setOnClickListener(new MarketRateClickListener(this));

        // The grid has two vertical columns, and staggered spans let items of different heights
        // pack without gaps between rows.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(new PhotoAdapter(AdWaterfall.pictures));

        WebView promoted_space = findViewById(R.id.promoted_space);

        AdWaterfall.loadPromotedPage(promoted_space);

        LinearLayout small_space = findViewById(R.id.small_space);

        AdWaterfall.loadBanner(small_space);

    }
}
