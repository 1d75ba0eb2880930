/*
 * Exit button handler: it calls StartAppAd.onBackPressed first, then finishAffinity closes this
 * activity and those below it in the task that share its affinity.
 */
package app.ads.waterfall;

import android.view.View;

import com.monitor.ui.onboarding.main.BaseActivity;
import com.startapp.sdk.adsbase.StartAppAd;

public final class ExitClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public final void onClick(View view) {
        StartAppAd.onBackPressed(activity);
        activity.finishAffinity();
    }

    public ExitClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
