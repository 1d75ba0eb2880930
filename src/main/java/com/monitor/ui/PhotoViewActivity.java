/*
 * Shows one picture full screen. Its URL arrives as the "picture" intent extra, Glide loads it
 * into a zoomable PhotoView, and the system bars are hidden. Tapping the photo runs a toggle
 * listener that holds the wallpaper card, and tapping the card runs a listener that holds this
 * activity.
 */
package com.monitor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.actions.SetWallpaperClickListener;
import app.ui.actions.CardToggleClickListener;
import app.ads.waterfall.AdWaterfall;

import tentacle.locker.monitor.R;

public class PhotoViewActivity extends AppCompatActivity {

    /**
     * Set from the "picture" extra in onCreate and null when that extra is absent; it is the only
     * state the activity keeps on its instance.
     */
    public String pictureUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutfkfsd);

        pictureUrl = getIntent().getStringExtra("picture");

        PhotoView photo = findViewById(R.id.photo);
        CardView wallpaper = findViewById(R.id.wallpaper);

        // Enable full screen:
        View decorView = getWindow().getDecorView();
        // In sticky immersive mode a swipe shows the bars only briefly, and the LAYOUT_ flags lay
        // content out as if the bars were gone, so content does not shift when they appear.
        int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        com.bumptech.glide.Glide.with(this)
                .load(pictureUrl)
                .into(photo);

        photo.setOnClickListener(new CardToggleClickListener(wallpaper));

        wallpaper.setOnClickListener(new SetWallpaperClickListener(this));

        LinearLayout small_space = findViewById(R.id.small_space);

        AdWaterfall.loadBanner(small_space);

    }

}
