// Stand-in for the AdColony SDK (obfuscated name): a filled interstitial; showing it reports it closed.
package e.a.a;

import android.os.Handler;
import android.os.Looper;

public class l {
    private final m listener;

    l(m listener) {
        this.listener = listener;
    }

    /**
     * Shows the interstitial; its callback has no shown event, so it is reported closed.
     */
    public void b() {
        // Nothing is displayed here and only onClosed is raised, unlike AdColony, which shows the
        // ad first.
        new Handler(Looper.getMainLooper()).post(() -> listener.onClosed(this));
    }
}
