// Stand-in for the IronSource SDK: holds the activity and application context it was handed.
package e.i.e.h2;

import android.app.Activity;
import android.content.Context;

public class d_2 {
    private static final d_2 c = new d_2();

    public Activity a;
    public Context b;

    public static d_2 b() {
        return c;
    }

    /** The activity, or the application context when there is none. */
    public Context a() {
        return a != null ? a : b;
    }
}
