// Stand-in for the IronSource SDK: the result of validating an app key.
package e.i.e.y1;

import e.i.e.c2.c_2;

public class b {
    public final boolean a_4;
    /** What is wrong with the key, or null when it is valid. */
    public final c_2 b;

    public b(boolean valid, c_2 error) {
        this.a_4 = valid;
        this.b = error;
    }
}
