// Stand-in for the Vungle SDK (the helpers' name for e.m.a.l1.i.k_2): a native MREC view, a placeholder block.
package videoads.core;

import android.content.Context;
import android.widget.TextView;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class BannerLoadCallback extends TextView {
    public BannerLoadCallback(Context context, AdConfig.AdSize size) {
        super(context);
        Vungle.paint(this, size.heightDp);
    }
}
