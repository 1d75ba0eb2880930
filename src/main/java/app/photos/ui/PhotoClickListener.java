/*
 * Click listener for a picture card that opens PhotoViewActivity through
 * AdWaterfall.showWithLocker. It passes the card's picture URL, read from the adapter's items at
 * the holder's current position.
 */
package app.photos.ui;

import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.ui.PhotoViewActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter.PhotoHolder holder;

    public PhotoClickListener(PhotoAdapter.PhotoHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so it still matches items after the ad slots shifted
        // the indices.
        AdWaterfall.showWithLocker(v.getContext(), new Intent(v.getContext(), PhotoViewActivity.class).putExtra("picture", holder.adapter.items.optString(holder.getAbsoluteAdapterPosition())));
    }
}
