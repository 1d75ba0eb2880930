/*
 * Click handler that picks the next screen and reaches it through an interstitial. IntroActivity
 * is chosen while the funnel is enabled and not yet done.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.monitor.home.core.screens.activities.MainActivity;
import com.monitor.ui.onboarding.IntroActivity;
import com.monitor.ui.onboarding.main.BaseActivity;

public final class FunnelClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public final void onClick(View view) {
        // All three must hold: settings present, settings.funnel true, and the funnel_done
        // preference not true, where a missing value counts as false. isNull comes first so a
        // missing settings entry stops the check early. Example: funnel true but funnel_done true
        // leads to MainActivity.
        if (!AdWaterfall.adConfig.isNull("settings") && AdWaterfall.adConfig.optJSONObject("settings").optBoolean("funnel") && !activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("funnel_done", false)) {
            AdWaterfall.showInterstitial(activity, new Intent(activity, IntroActivity.class));
            return;
        }
        // In every other case the user goes to the home MainActivity, also behind an interstitial.
        AdWaterfall.showInterstitial(activity, new Intent(activity, MainActivity.class));
    }

    public FunnelClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
