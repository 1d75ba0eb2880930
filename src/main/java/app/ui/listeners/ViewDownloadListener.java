/*
 * When the web screen's WebView starts a download, passes the URL to the system as a view intent
 * from that activity. ActivityNotFoundException is not caught, so a URL with no handler throws
 * here.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.monitor.app.screens.main.WebActivity;

public final class ViewDownloadListener implements DownloadListener {
    public final WebActivity activity;

    public ViewDownloadListener(WebActivity webactivity) {
        this.activity = webactivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
