/*
 * Intercepts every link a WebView tries to follow. When the "web" section of the shared ad config
 * enables "inapp", web links open in a new in-app web screen. Every other link is handed to the
 * system as a view intent.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.monitor.app.screens.main.WebActivity;

import app.ads.waterfall.AdWaterfall;

import java.util.Objects;

import org.json.JSONObject;

public class UrlOverrideWebViewClient extends WebViewClient {
    public final LinearLayout container;

    public UrlOverrideWebViewClient(LinearLayout linearlayout) {
        this.container = linearlayout;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        JSONObject webConfig = AdWaterfall.adConfig.optJSONObject("web");
        // A config without a "web" object throws NullPointerException here, so
        // AdWaterfall.adConfig must be loaded before any link is followed.
        Objects.requireNonNull(webConfig);
        // A null url also takes the in-app path, so it never reaches Uri.parse below. For example,
        // with inapp true a mailto: link still goes to the external handler.
        if (webConfig.optBoolean("inapp") && (url == null || url.startsWith("http://") || url.startsWith("https://"))) {
            this.container.getContext().startActivity(new Intent(this.container.getContext(), WebActivity.class).putExtra("url", url));
            return true;
        }
        // Other links go to an external handler, and are dropped when no app handles them.
        // Returning true stops this WebView from loading any URL itself.
        try {
            this.container.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException activitynotfoundexception) {
        }
        return true;
    }
}
