package app.ads.waterfall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.monitor.app.screens.main.WebActivity;

public final class DownloadStartListener implements DownloadListener {
    public final WebActivity host;

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Activity activity = this.host;
        // The download URL opens externally instead of being saved by the WebView.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
    }

    public DownloadStartListener(WebActivity host) {
        this.host = host;
    }
}
