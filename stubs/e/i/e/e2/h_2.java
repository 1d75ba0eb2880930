// Stand-in for the IronSource SDK: the interstitial listener.
package e.i.e.e2;

import e.i.e.c2.c_2;

public interface h_2 {
    /** The ad opened. */
    void k();

    /** The ad loaded and is ready to show. */
    void c();

    /** The ad was shown. */
    void h();

    /** The ad was clicked (never raised by the stand-in). */
    void i();

    /** The ad closed. */
    void g();

    /** Showing failed. */
    void e(c_2 error);

    /** Loading failed. */
    void a(c_2 error);
}
