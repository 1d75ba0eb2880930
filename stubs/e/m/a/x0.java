// Stand-in for the Vungle SDK (obfuscated name): the banner view, a placeholder block.
package e.m.a;

import android.content.Context;
import android.widget.TextView;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class x0 extends TextView {
    /**
     * A flag the app sets when it releases the banner.
     */
    public boolean d;
    /**
     * The play callback the banner was made with.
     */
    public t h;

    public x0(Context context, AdConfig.AdSize size, t callback) {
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
