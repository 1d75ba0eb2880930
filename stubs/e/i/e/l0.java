// Stand-in for the IronSource SDK: the banner view; a fill shows a placeholder block.
package e.i.e;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import e.i.e.c2.c_2;

public class l0 extends FrameLayout {
    private e.i.e.e2.a a;

    public l0(Activity activity) {
        super(activity);
    }

    public void setBannerListener(e.i.e.e2.a listener) {
        a = listener;
    }

    /** Fills with the placeholder, or reports no fill, later on the main looper. */
    void a(final boolean fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a == null) {
                return;
            }
            if (!fill) {
                a.b(new c_2(606, "IronSource - no fill"));
                return;
            }
            TextView block = new TextView(getContext());
            block.setText("Ad\nIronSource");
            block.setTextColor(Color.WHITE);
            block.setBackgroundColor(Color.DKGRAY);
            block.setGravity(Gravity.CENTER);
            block.setPadding(0, 24, 0, 24);
            addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            a.k();
        });
    }
}
