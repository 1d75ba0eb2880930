/*
 * Click handler for the intro screen: each click passes AdWaterfall.showInterstitial an intent for
 * FunnelStepActivity.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.monitor.features.screens.funnel.FunnelStepActivity;
import com.monitor.ui.onboarding.IntroActivity;

import app.ads.waterfall.AdWaterfall;

public final class ActivityClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    @Override
    public final void onClick(View view) {
        // The intro activity serves both as the ad host and as the context of the intent.
        AdWaterfall.showInterstitial(activity, new Intent(activity, FunnelStepActivity.class));
    }

    public ActivityClickListener(IntroActivity activity) {
        this.activity = activity;
    }
}
