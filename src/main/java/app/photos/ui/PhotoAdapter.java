/*
 * Builds a RecyclerView adapter over picture URL strings and inserts an ad slot every few
 * pictures. The constructor reads the spacing from AdWaterfall.adConfig under "frequency" →
 * "portfolio" and fills items with the pictures interleaved with null entries. getItemViewType
 * sends those entries to onCreateViewHolder as type 1, which inflates a native-ad card and starts
 * loading an ad into it. Other entries become picture cards: onBindViewHolder loads them with
 * Glide, and PhotoClickListener reads items by position.
 */
package app.photos.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import tentacle.locker.monitor.R;

public class PhotoAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final JSONArray items = new JSONArray();

    public PhotoAdapter(JSONArray pictures) {
        // The default of 3 also applies when "frequency" is absent or null; zero or a negative
        // value turns ad slots off.
        int divider = 3;
        if (!AdWaterfall.adConfig.isNull("frequency")) {
            JSONObject frequency = AdWaterfall.adConfig.optJSONObject("frequency");
            // If "frequency" is present but is not an object, optJSONObject returns null and this
            // throws.
            Objects.requireNonNull(frequency);
            divider = frequency.optInt("portfolio", 3);
        }
        int i = 0;
        while (i < pictures.length()) {
            // a null entry marks an ad slot
            if (i > 0 && divider > 0 && i % divider == 0) {
                this.items.put(null);
            }
            this.items.put(pictures.optString(i));
            ++i;
        }
        this.setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return this.items.length();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // optString yields "" for a null entry, so an empty picture string is also shown as an ad
        // card.
        return this.items.optString(position).isEmpty() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof PhotoHolder)) return;
        if (this.items.optString(position).isEmpty()) return;
        PhotoHolder photoHolder = (PhotoHolder)holder;
        // The placeholder shows until Glide finishes and also stays if the load fails.
        com.bumptech.glide.Glide.with(photoHolder.image).load(this.items.optString(position)).placeholder(R.drawable.picture_default).into(photoHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            CardView cardView = (CardView)LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_ad, viewGroup, false);
            // The ad load starts when the holder is created, not when it is bound, so a recycled
            // ad card keeps its earlier ad.
            AdWaterfall.loadNativeAd((LinearLayout)cardView.findViewById(R.id.medium_space));
            return new PhotoSpacerHolder(cardView);
        }
        return new PhotoHolder((CardView)LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picture, viewGroup, false));
    }

    public class PhotoHolder
            extends RecyclerView.ViewHolder {
        public ImageView image;
        final PhotoAdapter adapter = PhotoAdapter.this;

        public PhotoHolder(CardView cardView) {
            super(cardView);
            this.image = (ImageView)cardView.findViewById(R.id.crd_img);
            cardView.setOnClickListener(new PhotoClickListener(this));
        }
    }

    public static class PhotoSpacerHolder
            extends RecyclerView.ViewHolder {
        public PhotoSpacerHolder(View view) {
            super(view);
        }
    }
}
