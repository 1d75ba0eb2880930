// Stand-in for the IronSource SDK: a logger writing to android.util.Log under its tag's name.
package e.i.e.c2;

import android.util.Log;

public class d_2 {
    public enum a {
        API
    }

    /**
     * Level 0 is debug, 1 info, 2 warning and 3 or more error.
     */
    public void a(a tag, String message, int level) {
        Log.println(level >= 3 ? Log.ERROR : level == 2 ? Log.WARN : level == 1 ? Log.INFO : Log.DEBUG,
                "IronSource " + tag, message);
    }
}
