/*
 * On click, opens the in-app web screen and passes it the URL given at construction under the
 * "url" extra. The context must be able to start activities.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.monitor.app.screens.main.WebActivity;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;

    @Override
    public final void onClick(View view) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("url", this.url));
    }

    public UrlOpenClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
