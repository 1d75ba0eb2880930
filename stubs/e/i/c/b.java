// Stand-in for the IronSource SDK: an analytics event, its id and data.
package e.i.c;

import org.json.JSONObject;

public class b {
    public final int a;
    public final JSONObject b;

    public b(int id, JSONObject data) {
        this.a = id;
        this.b = data;
    }

    @Override
    public String toString() {
        return a + " " + b;
    }
}
