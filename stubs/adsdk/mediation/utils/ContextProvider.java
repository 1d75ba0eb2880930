// Stand-in for the mediation SDK: holds the activity the SDK was last handed.
package adsdk.mediation.utils;

import android.app.Activity;

public class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public Activity currentActivity;

    public static ContextProvider getInstance() {
        return INSTANCE;
    }
}
