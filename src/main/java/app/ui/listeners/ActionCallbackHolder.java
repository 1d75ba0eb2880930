/*
 * Volley error listener that sends every failed request it is attached to into the main screen's
 * onConfigFailed handler. The error details are discarded.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.monitor.app.screens.main.MainActivity;

public final class ActionCallbackHolder implements Response.ErrorListener {
    public final MainActivity owner;

    public ActionCallbackHolder(MainActivity mainactivity) {
        this.owner = mainactivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyerror) {
        this.owner.onConfigFailed();
    }
}
