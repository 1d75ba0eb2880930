// Stand-in for the mediation SDK: its init flag and the writes to its preferences file.
package adsdk.mediation.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class SdkUtils {
    public static final AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    private static SharedPreferences.Editor editor(Context context) {
        return context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).edit();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        editor(context).putBoolean(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        editor(context).putInt(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        editor(context).putLong(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        editor(context).putString(key, value).apply();
    }
}
