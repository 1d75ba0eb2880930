/*
 * When a WebView starts a download, passes the URL to whatever app handles a view intent. It uses
 * the context of the layout given at construction and ignores the other download details.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.LinearLayout;

public final class ContextDownloadListener implements DownloadListener {
    public final LinearLayout container;

    public ContextDownloadListener(LinearLayout linearlayout) {
        this.container = linearlayout;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.container.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
