// Stand-in for the mediation SDK: a logger writing to android.util.Log under its tag's name.
package adsdk.mediation.logger;

import android.util.Log;

public class SdkLogger {
    public enum Tag {
        API,
        NATIVE
    }

    /**
     * Level 0 is debug, 1 info, 2 warning and 3 or more error.
     */
    public void log(Tag tag, String message, int level) {
        if (level >= 3) {
            Log.e(tag.name(), message);
        } else if (level == 2) {
            Log.w(tag.name(), message);
        } else if (level == 1) {
            Log.i(tag.name(), message);
        } else {
            Log.d(tag.name(), message);
        }
    }
}
