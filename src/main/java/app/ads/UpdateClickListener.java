/*
 * Click handler for the update screen. It opens the URL in settings.update of AdWaterfall.adConfig
 * with an ACTION_VIEW intent.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.onboarding.UpdateActivity;

import app.ads.waterfall.AdWaterfall;

public final class UpdateClickListener implements View.OnClickListener {
    public final UpdateActivity activity;

    @Override
    public final void onClick(View view) {
        // adConfig must hold a settings object, since the result of optJSONObject is used
        // directly.
        Uri updateUri = Uri.parse(AdWaterfall.adConfig.optJSONObject("settings").optString("update"));
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, updateUri));
    }

    public UpdateClickListener(UpdateActivity activity) {
        this.activity = activity;
    }
}
