// Stand-in for the mediation SDK: a named log channel writing to android.util.Log.
package adsdk.mediation.logger;

import android.util.Log;

public enum LogChannel {
    INTERNAL;

    public void error(String message) {
        Log.e(name(), message);
    }
}
