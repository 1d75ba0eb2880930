// Stand-in for the IronSource SDK: delivers interstitial load results to the listener.
package e.i.e;

import android.os.Handler;
import android.os.Looper;

import e.i.e.c2.c_2;
import e.i.e.e2.h_2;

public class p {
    private static final p a = new p();

    public h_2 c;

    public static p a() {
        return a;
    }

    /** Reports a failed load, later on the main looper. */
    public void d(final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.a(error);
            }
        });
    }
}
