// Stand-in for the mediation SDK: a thread that logs whether the SDK has been initialised.
package adsdk.mediation.integration;

import android.app.Activity;
import android.util.Log;

import adsdk.mediation.utils.SdkUtils;

public class SdkStatusChecker extends Thread {
    private final Activity activity;

    public SdkStatusChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("IntegrationHelper", "*** SDK status (" + activity.getPackageName() + ") ***");
        Log.i("IntegrationHelper", SdkUtils.sdkInitialized.get() ? "SDK - INITIALIZED" : "SDK - NOT INITIALIZED");
    }
}
