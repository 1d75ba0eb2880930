package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Downloads started in a WebView are handed to an external VIEW handler. Only the URL is used.
 */
public final class DownloadLinkListener implements DownloadListener {
    public final Context context;

    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    public DownloadLinkListener(Context context) {
        this.context = context;
    }
}
