// Stand-in for the IronSource SDK: the server response init yields.
package e.i.e.h2;

import e.i.e.d2.i_2;

public class l {
    public final i_2 c;

    public l(i_2 configurations) {
        this.c = configurations;
    }
}
