// Stand-in for the IronSource SDK: the interstitial manager; a load fills when init kept a key.
package e.i.e;

import android.os.Handler;
import android.os.Looper;

import e.i.e.c2.c_2;

public class e1 implements v0.a {
    /** Loads an interstitial; the result reaches p's listener later on the main looper. */
    public void l() {
        if (m0.c_2.a.m_2 == null) {
            p.a().d(new c_2(510, "Interstitial - no fill"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (p.a().c != null) {
                p.a().c.c();
            }
        });
    }

    public void i() {
        l();
    }

    /** Runs the load that waited for init. */
    @Override
    public void a(boolean success) {
        m0 sdk = m0.c_2.a;
        if (sdk.I) {
            sdk.I = false;
            if (success) {
                l();
            } else {
                p.a().d(new c_2(508, "Interstitial - init failed"));
            }
        }
    }
}
