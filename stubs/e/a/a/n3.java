// Stand-in for the AdColony SDK (obfuscated name): a JSON helper.
package e.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public class n3 {
    public static void k(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
