package app.ads.waterfall;

import android.view.View;

import com.monitor.ui.onboarding.main.WebViewActivity;

public final class ShowViewClickListener implements View.OnClickListener {
    public final WebViewActivity host;

    public final void onClick(View view) {
        // The host's hiddenView must already exist when this listener is clicked.
        this.host.hiddenView.setVisibility(View.VISIBLE);
    }

    public ShowViewClickListener(WebViewActivity host) {
        this.host = host;
    }
}
