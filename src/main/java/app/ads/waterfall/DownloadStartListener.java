/*
 * WebView download listener for WebActivity. It hands each download URL to an ACTION_VIEW intent,
 * so the system chooses an app to open it rather than the file being downloaded in-app.
 */
package app.ads.waterfall;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.monitor.app.screens.main.WebActivity;

public final class DownloadStartListener implements DownloadListener {
    public final WebActivity host;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // User agent, disposition, MIME type and length go unused.
        this.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public DownloadStartListener(WebActivity host) {
        this.host = host;
    }
}
