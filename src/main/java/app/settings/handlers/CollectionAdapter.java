/*
 * Builds a RecyclerView adapter over subject JSON objects and inserts an ad slot every few
 * entries. The constructor reads the spacing from AdWaterfall.adConfig under "frequency" →
 * "collection", defaulting to 3. It stores objects and null markers in items. getItemViewType
 * marks null entries as type 1, and onCreateViewHolder inflates those as native-ad cards that
 * begin loading at once. Other entries become cards with a title and an image that
 * onBindViewHolder fills. Each card's click goes through SubjectClickListener, which reads the
 * object at the holder's position.
 */
package app.settings.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONArray items = new JSONArray();

    public CollectionAdapter(JSONArray movies) {
        // A zero or negative value from the config disables the ad slots.
        int divider = 3;
        if (!AdWaterfall.adConfig.isNull("frequency")) {
            JSONObject frequency = AdWaterfall.adConfig.optJSONObject("frequency");
            // This throws when "frequency" exists but is not a JSON object.
            Objects.requireNonNull(frequency);
            divider = frequency.optInt("collection", 3);
        }

        for (int i = 0; i < movies.length(); i++) {
            // a null entry marks an ad slot
            if (i > 0) {
                // With divider 3 and seven subjects, nulls go before indices 3 and 6, so items
                // ends up with nine entries.
                if ((divider > 0) && (i % divider == 0)) {
                    items.put(null);
                }
            }

            // optJSONObject returns null for an entry that is not an object, so that entry is
            // stored as null and later shown as an ad card.
            JSONObject movie = movies.optJSONObject(i);
            items.put(movie);
        }

        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.length();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // isNull is true both for the inserted null markers and for JSONObject.NULL.
        if (items.isNull(position)) {
            return 1;
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CollectionHolder) {
            CollectionHolder h = (CollectionHolder) holder;

            h.title.setText(items.optJSONObject(i).optString("title"));
            // Requires a non-null, non-empty "image"; a bad URL falls back to the launcher icon
            // through error().
            if (!items.optJSONObject(i).isNull("image") && !items.optJSONObject(i).optString("image").isEmpty()) {
                com.bumptech.glide.Glide.with(h.image.getContext())
                        .load(items.optJSONObject(i).optString("image"))
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher)
                        .into(h.image);
            } else {
                // Loading the icon explicitly replaces any image left over from a recycled holder.
                com.bumptech.glide.Glide.with(h.image.getContext())
                        .load(R.mipmap.ic_launcher)
                        .into(h.image);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            CardView adView = (CardView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_native_ad, parent, false);
            // The ad is requested when the holder is created, so binding never reloads it.
            AdWaterfall.loadNativeAd(adView.findViewById(R.id.medium_space));
            return new CollectionSpacerHolder(adView);
        }

        CardView view = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subject, parent, false);
        return new CollectionHolder(view);
    }

    public static class CollectionSpacerHolder extends RecyclerView.ViewHolder {

        public CollectionSpacerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class CollectionHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView image;

        /**
         * Keeps the adapter reachable for SubjectClickListener, which reads items through this
         * field.
         */
        final CollectionAdapter adapter = CollectionAdapter.this;

        public CollectionHolder(CardView itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.crd_txt);
            image = itemView.findViewById(R.id.crd_img);

            itemView.setOnClickListener(new SubjectClickListener(this));

        }
    }
}
