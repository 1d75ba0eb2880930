/*
 * Forwards a click to the web screen's actionHandler by calling invoke. The handler is read at
 * click time, not at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.monitor.app.screens.main.WebActivity;

public final class InvokeActionClickListener implements View.OnClickListener {
    public final WebActivity owner;

    @Override
    public final void onClick(View view) {
        this.owner.actionHandler.invoke();
    }

    public InvokeActionClickListener(WebActivity webactivity) {
        this.owner = webactivity;
    }
}
