/*
 * Click handler that opens this app's Play Store details page with an ACTION_VIEW intent.
 */
package app.ads.waterfall;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.monitor.ui.onboarding.main.BaseActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public final void onClick(View view) {
        // getPackageName makes the link follow the installed app's id.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    public ShareAppClickListener(BaseActivity activity) {
        this.activity = activity;
    }
}
