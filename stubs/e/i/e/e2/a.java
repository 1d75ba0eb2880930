// Stand-in for the IronSource SDK: the banner listener.
package e.i.e.e2;

import e.i.e.c2.c_2;

public interface a {
    /** The banner filled. */
    void k();

    /** The banner failed to load. */
    void b(c_2 error);

    /** j, f, d: clicks and full-screen open and close, which the stand-in never raises. */
    void j();

    void f();

    void d();
}
