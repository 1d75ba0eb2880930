/*
 * RecyclerView adapter that shows the keys of a JSONObject, one card per key, in the order given
 * by names(). Each card holds the key as text and gets a ModuleClickListener built from its
 * holder. Positions serve as stable ids.
 */
package app.ads.waterfall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import tentacle.locker.monitor.R;

public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONObject data;

    public GuideAdapter(JSONObject data) {
        this.data = data;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // One row per key in data.
        return this.data.length();
    }

    /**
     * The label is the key name, not its value, looked up by position in data.names().
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GuideAdapter.GuideViewHolder) holder).label.setText(this.data.names().optString(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item, parent, false);
        // The cast requires the root view of guide_item to be a CardView.
        return new GuideAdapter.GuideViewHolder((CardView) view);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, matching setHasStableIds(true) in the constructor. Ids stay
        // valid only while data's set of keys does not change.
        return position;
    }

    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        final GuideAdapter adapter = GuideAdapter.this;

        public GuideViewHolder(CardView cardView) {
            super(cardView);
            this.label = cardView.findViewById(R.id.guide_item_text);
            // The listener is attached once when the holder is created, and the holder is reused
            // across binds.
            cardView.setOnClickListener(new ModuleClickListener(this));
        }
    }
}
