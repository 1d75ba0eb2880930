// Stand-in for the AdColony SDK (obfuscated name): a filled banner or MREC view, a placeholder block.
package e.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class f_2 extends TextView {
    f_2(Context context, d_2 size) {
        super(context);
        setText("Ad · AdColony");
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF5E35B1);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
    }
}
