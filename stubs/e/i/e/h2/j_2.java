// Stand-in for the IronSource SDK: the device data it was handed, put into events.
package e.i.e.h2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class j_2 {
    public static final j_2 e_4 = new j_2();

    public String a_4;
    private String b_4;

    /** Records the app's package name and the user agent. */
    public void H(Context context, String userAgent) {
        a_4 = userAgent;
        b_4 = context.getPackageName();
    }

    /** The recorded device data; the flag is not used by the stand-in. */
    public static JSONObject u(boolean unused) {
        JSONObject data = new JSONObject();
        try {
            data.put("bundleId", e_4.b_4);
            data.put("userAgent", e_4.a_4);
        } catch (JSONException ignored) {
        }
        return data;
    }

    /** Whether androidx is in the app. */
    public static boolean B() {
        try {
            Class.forName("androidx.appcompat.app.AppCompatActivity");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
