/*
 * Volley success listener that passes each string response body unchanged to the main screen's
 * onConfigLoaded method.
 */
package app.ui.listeners;

import com.android.volley.Response;
import com.monitor.app.screens.main.MainActivity;

public final class ResultCallbackHolder implements Response.Listener<String> {
    public final MainActivity owner;

    public ResultCallbackHolder(MainActivity mainactivity) {
        this.owner = mainactivity;
    }

    @Override
    public final void onResponse(String s) {
        this.owner.onConfigLoaded(s);
    }
}
