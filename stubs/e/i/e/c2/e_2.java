// Stand-in for the IronSource SDK: the one logger the SDK's classes share.
package e.i.e.c2;

import android.util.Log;

public class e_2 extends d_2 {
    private static final e_2 b = new e_2();

    public static e_2 c() {
        return b;
    }

    public void b(a tag, String message, Throwable error) {
        Log.e("IronSource " + tag, message, error);
    }
}
