// Stand-in for the AdColony SDK (obfuscated name): app options given at configuration (recorded only).
package e.a.a;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class h_2 {
    public final JSONObject d_4 = new JSONObject();
    /**
     * Per privacy framework: whether it applies (g) and its consent string (f).
     */
    public final Map<String, Boolean> required = new HashMap<>();
    public final Map<String, String> consent = new HashMap<>();

    public void f(String framework, String consentString) {
        consent.put(framework, consentString);
    }

    public void g(String framework, boolean applies) {
        required.put(framework, applies);
    }
}
