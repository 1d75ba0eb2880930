package app.ui.listeners;

import com.monitor.app.screens.main.MainActivity;

/**
 * Keeps a reference to the main screen it was created with.
 */
public final class ActionCallbackHolder implements e.b.b.p.a {
    public final MainActivity owner;

    public ActionCallbackHolder(MainActivity mainactivity) {
        this.owner = mainactivity;
    }
}
