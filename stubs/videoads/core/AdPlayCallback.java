// Stand-in for the Vungle SDK (the helpers' name for e.m.a.x0): a banner view, a placeholder block.
package videoads.core;

import android.content.Context;
import android.widget.TextView;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class AdPlayCallback extends TextView {
    /**
     * A flag the app sets when it releases the banner.
     */
    public boolean d;
    /**
     * The play callback the banner was made with.
     */
    public e.m.a.t h;

    public AdPlayCallback(Context context, AdConfig.AdSize size, e.m.a.t callback) {
        super(context);
        h = callback;
        Vungle.paint(this, size.heightDp);
    }

    /**
     * Finishes the banner: it stops showing.
     */
    public void b(boolean finish) {
        if (finish) {
            setVisibility(GONE);
        }
    }
}
