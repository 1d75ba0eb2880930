/*
 * Closes a web interstitial screen. If that screen was launched with a follow-up intent in its
 * "intent" extra, it first starts that intent, but only when the intent resolves to an activity in
 * this same package.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.monitor.bgdd.bccn.cxcs.WebInterstitialCallback;

public final class InterstitialCloseClickListener implements View.OnClickListener {
    public final WebInterstitialCallback callback;

    @Override
    public final void onClick(View view) {
        WebInterstitialCallback webinterstitialcallback = this.callback;
        if (webinterstitialcallback.activity.getIntent().hasExtra("intent")) {
            Activity activity = webinterstitialcallback.activity;
            Intent next = (Intent) activity.getIntent().getParcelableExtra("intent");
            // Null intents, intents that do not resolve and intents owned by another package are
            // skipped. The interstitial still finishes in every case.
            if (isOwnComponent(activity, next)) {
                // Clearing the URI grant flags keeps the forwarded intent from passing read or
                // write access to any content URI it carries.
                next.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivity(next);
            }
        }
        webinterstitialcallback.activity.finish();
    }

    /**
     * Resolution goes through the package manager, so an implicit intent is judged by the activity
     * it would actually reach, and a null result counts as not owned.
     */
    private static boolean isOwnComponent(Activity activity, Intent intent) {
        if (intent == null) {
            return false;
        }
        ComponentName component = intent.resolveActivity(activity.getPackageManager());
        return component != null && activity.getPackageName().equals(component.getPackageName());
    }

    public InterstitialCloseClickListener(WebInterstitialCallback webinterstitialcallback) {
        this.callback = webinterstitialcallback;
    }
}
