/*
 * WebView download listener. Instead of downloading, it opens each requested URL with an
 * ACTION_VIEW intent started from the stored context.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadLinkListener implements DownloadListener {
    public final Context context;

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; the other download arguments are ignored.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public DownloadLinkListener(Context context) {
        this.context = context;
    }
}
