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
    public boolean shouldOverrideUrlLoading(WebView webview, String s) {
        JSONObject jsonobject = AdWaterfall.adConfig.optJSONObject("web");
        // Throws on every navigation if the ad config has no "web" object.
        Objects.requireNonNull(jsonobject);
        // When "inapp" is true, http and https links, and a null URL, open in the in-app web
        // screen.
        if (jsonobject.optBoolean("inapp") && (s == null || s.startsWith("http://") || s.startsWith("https://"))) {
            this.container.getContext().startActivity(new Intent(this.container.getContext(), WebActivity.class).putExtra("url", s));
            return true;
        }
        // Other links go to an external handler, and are dropped when no app handles them.
        // Returning true stops this WebView from loading any URL itself.
        try {
            this.container.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
        } catch (ActivityNotFoundException activitynotfoundexception) {
        }
        return true;
    }
}
