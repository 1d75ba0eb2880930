package app.settings.handlers;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.monitor.home.core.screens.activities.MainActivity;

import tentacle.locker.monitor.R;

/**
 * Click listener that shares the app name and a store download link as plain text through an
 * ACTION_SEND intent.
 */
public final class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Html.fromHtml strips any markup in the app_name string, so only its plain text is
        // shared.
        String appName = Html.fromHtml(activity.getResources().getString(R.string.app_name)).toString();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is the name, a blank line, then the link that ends with this app's package
        // name.
        intent.putExtra(Intent.EXTRA_TEXT, appName + "\n\nDownload now:\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        intent.setType("text/plain");
        // The intent is started directly without a chooser, so the system decides which share
        // target UI appears.
        activity.startActivity(intent);
    }
}
