/*
 * Click listener for a subject card that opens SubjectListActivity through
 * AdWaterfall.showInterstitial. It passes the selected subject as a JSON string under "subject".
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import app.ads.waterfall.AdWaterfall;

import com.monitor.home.core.screens.activities.SubjectListActivity;

public final class SubjectClickListener implements View.OnClickListener {
    public final CollectionAdapter.CollectionHolder holder;

    public SubjectClickListener(CollectionAdapter.CollectionHolder collectionHolder) {
        this.holder = collectionHolder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time and indexes items, which includes ad slots. The
        // object is serialized with toString so it fits in a String extra.
        AdWaterfall.showInterstitial(v.getContext(), new Intent(v.getContext(), SubjectListActivity.class).putExtra("subject", holder.adapter.items.optJSONObject(holder.getAbsoluteAdapterPosition()).toString()));
    }
}
