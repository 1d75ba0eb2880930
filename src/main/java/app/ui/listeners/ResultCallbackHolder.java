package app.ui.listeners;

import com.monitor.app.screens.main.MainActivity;

/**
 * Keeps a reference to the main screen it was created with.
 */
public final class ResultCallbackHolder implements e.b.b.p.b {
    public final MainActivity owner;

    public ResultCallbackHolder(MainActivity mainactivity) {
        this.owner = mainactivity;
    }
}
