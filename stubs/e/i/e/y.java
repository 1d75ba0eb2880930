// Stand-in for the IronSource SDK: the listeners wrapper; interstitial show events go through it.
package e.i.e;

import android.os.Handler;
import android.os.Looper;

import e.i.e.c2.c_2;
import e.i.e.e2.h_2;

public class y {
    public static y b;

    public h_2 a_4;

    public static synchronized void b() {
        if (b == null) {
            b = new y();
        }
    }

    /** Rewarded video availability: no listener in the app, so it is logged. */
    public void w(boolean available, c_2 error) {
        e.i.e.c2.b.INTERNAL.e("rewarded video available: " + available + ", " + error);
    }

    /** Offerwall availability: no listener in the app, so it is logged. */
    public void n(boolean available, c_2 error) {
        e.i.e.c2.b.INTERNAL.e("offerwall available: " + available + ", " + error);
    }

    /** Reports a failed show, later on the main looper. */
    public void e(final c_2 error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_4 != null) {
                a_4.e(error);
            }
        });
    }
}
