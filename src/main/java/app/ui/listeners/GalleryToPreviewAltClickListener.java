package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.DetailActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

public final class GalleryToPreviewAltClickListener implements View.OnClickListener {
    public final DetailActivity screen;

    public GalleryToPreviewAltClickListener(DetailActivity detailactivity) {
        this.screen = detailactivity;
    }

    @Override
    public final void onClick(View view) {
        DetailActivity detailactivity = this.screen;
        // Throws NullPointerException before building any intent if created with a null screen.
        Objects.requireNonNull(detailactivity);
        // Opens the content screen through the interstitial helper, exactly as
        // GalleryToPreviewClickListener does.
        AdWaterfall.showInterstitial(detailactivity, new Intent(detailactivity, ContentActivity.class));
    }
}
