// Stand-in for the IronSource SDK: the event sender; it logs each event instead of sending it.
package e.i.e.z1;

import android.util.Log;

public class g_2 {
    private static final g_2 a = new g_2();

    public static g_2 C() {
        return a;
    }

    public void k(e.i.c.b event) {
        Log.i("IronSource", "event " + event);
    }
}
