/*
 * Handles a click on a guide item: it takes the adapter's JSON data, picks the value whose key
 * sits at the holder's position, and routes to a screen through AdWaterfall.showInterstitial with
 * an intent carrying that value as JSON text.
 */
package app.ads.waterfall;

import android.content.Intent;
import android.view.View;

import com.monitor.ui.SubjectArticleActivity;
import com.monitor.ui.SubjectListActivity;
import com.monitor.ui.onboarding.ModulesActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModuleClickListener implements View.OnClickListener {
    public final GuideAdapter.GuideViewHolder holder;

    public ModuleClickListener(final GuideAdapter.GuideViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        JSONObject data = holder.adapter.data;
        // names() lists the keys and the absolute adapter position picks one; for an out-of-range
        // position optString yields an empty key. requireNonNull throws when data has no keys.
        final Object value = data.opt(Objects.requireNonNull(data.names()).optString(holder.getAbsoluteAdapterPosition()));
        // An object value opens ModulesActivity; values that are neither JSONObject nor JSONArray
        // do nothing.
        if (value instanceof JSONObject)
            AdWaterfall.showInterstitial(v.getContext(), new Intent(v.getContext(), ModulesActivity.class)
                    .putExtra("modules", value.toString()));
        else if (value instanceof JSONArray) {
            // A non-empty array opens SubjectListActivity unless settings.serial is true, which
            // opens SubjectArticleActivity; a missing settings object counts as false. An empty
            // array passes a null intent, so no screen follows.
            if (((JSONArray) value).length() > 0)
                if (AdWaterfall.adConfig.isNull("settings") || !Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("settings")).optBoolean("serial"))
                    AdWaterfall.showInterstitial(v.getContext(), new Intent(v.getContext(), SubjectListActivity.class)
                            .putExtra("subjects", value.toString()));
                else
                    AdWaterfall.showInterstitial(v.getContext(), new Intent(v.getContext(), SubjectArticleActivity.class)
                            .putExtra("subjects", value.toString()));
            else AdWaterfall.showInterstitial(v.getContext(), null);
        }
    }
}
