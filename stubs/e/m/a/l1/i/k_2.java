// Stand-in for the Vungle SDK (obfuscated name): the native MREC view, a placeholder block.
package e.m.a.l1.i;

import android.content.Context;
import android.widget.TextView;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public class k_2 extends TextView {
    public k_2(Context context, AdConfig.AdSize size) {
        super(context);
        Vungle.paint(this, size.heightDp);
    }
}
