/*
 * Routes a click on the detail screen to the content screen. The intent goes through AdWaterfall's
 * interstitial call instead of a direct startActivity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.ContentActivity;
import com.monitor.app.screens.main.DetailActivity;

import app.ads.waterfall.AdWaterfall;

public final class GalleryToPreviewClickListener implements View.OnClickListener {
    public final DetailActivity screen;

    public GalleryToPreviewClickListener(DetailActivity detailactivity) {
        this.screen = detailactivity;
    }

    @Override
    public final void onClick(View view) {
        AdWaterfall.showInterstitial(screen, new Intent(screen, ContentActivity.class));
    }
}
