/*
 * Sends a click to the main screen's goBack method. The listener holds no state beyond the
 * activity it was built for.
 */
package app.ui.listeners;

import android.view.View;

import com.monitor.app.screens.main.MainActivity;

public final class MainBackClickListener implements View.OnClickListener {
    public final MainActivity owner;

    @Override
    public final void onClick(View view) {
        this.owner.goBack();
    }

    public MainBackClickListener(MainActivity mainactivity) {
        this.owner = mainactivity;
    }
}
