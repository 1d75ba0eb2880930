/*
 * Click handler that makes WebActivity's hiddenView visible. Nothing here hides it again, so
 * repeat clicks change nothing.
 */
package app.ads.waterfall;

import android.view.View;

import com.monitor.app.screens.main.WebActivity;

public final class ShowViewClickListener implements View.OnClickListener {
    public final WebActivity host;

    public final void onClick(View view) {
        this.host.hiddenView.setVisibility(View.VISIBLE);
    }

    public ShowViewClickListener(WebActivity host) {
        this.host = host;
    }
}
