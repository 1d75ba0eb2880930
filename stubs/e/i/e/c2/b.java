// Stand-in for the IronSource SDK: the named log channels, writing to android.util.Log.
package e.i.e.c2;

import android.util.Log;

public enum b {
    API,
    INTERNAL;

    /** Logs an error. */
    public void b(String message) {
        Log.e("IronSource " + name(), message);
    }

    /** Logs a verbose message. */
    public void e(String message) {
        Log.v("IronSource " + name(), message);
    }
}
