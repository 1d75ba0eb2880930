// Stand-in for the IronSource SDK: the SDK object; it records init and serves banner and interstitial loads.
package e.i.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import e.i.e.c2.e_2;
import e.i.e.d2.i_2;
import e.i.e.d2.k_2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class m0 implements v0.a {
    public static class c_2 {
        public static final m0 a = new m0();
    }

    /** True until the first init takes it. */
    public final AtomicBoolean p_2 = new AtomicBoolean(true);
    public final Set<i0> t = new HashSet<>();
    public final e_2 g = e_2.c();
    public final y h;
    public final e1 d = new e1();
    /** Banners need nothing when init ends: a banner load checks m_2. */
    public final v0.a P = success -> e.i.e.c2.b.INTERNAL.e("banner init ended: " + success);
    public Object F;
    /** Both set by init: x says init was called. */
    public boolean x;
    public boolean y_2;
    /** The app key init kept, null when it was invalid. */
    public String m_2;
    public String n_2;
    /** The first-session event is still to be sent; w is the session depth. */
    public boolean v = true;
    public int w;
    /** An interstitial load waits for init (I); H selects the manager D instead of d. */
    public boolean I;
    public boolean H;
    public e1 D;
    public e.i.e.h2.l l;

    private m0() {
        y.b();
        h = y.b;
    }

    /** A non-empty app key is valid. */
    public e.i.e.y1.b C(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            return new e.i.e.y1.b(false, new e.i.e.c2.c_2(506, "Init Fail - appKey value '" + appKey + "' is not valid"));
        }
        return new e.i.e.y1.b(true, null);
    }

    /** Clears what an earlier init left: a waiting load and the server response. */
    public void d() {
        I = false;
        l = null;
    }

    /** Records the activity the SDK runs in. */
    public void u(Activity activity) {
        e.i.e.h2.d_2.b().a = activity;
    }

    /** The stand-in has nothing to add to the session event. */
    public void q() {
    }

    /** Whether the interstitial unit was initialised with a valid key. */
    public boolean r() {
        return m_2 != null && t.contains(i0.INTERSTITIAL);
    }

    /** The default interstitial placement of the server response, or null. */
    public k_2 j() {
        return l != null && l.c != null ? l.c.b : null;
    }

    /** Shows the interstitial: opened, shown, then closed, later on the main looper. */
    public void y(String placement) {
        g.a(e.i.e.c2.d_2.a.API, "show interstitial " + placement, 1);
        // Opened, shown and closed are raised at once with nothing displayed; IronSource raises
        // closed when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (h.a_4 != null) {
                h.a_4.k();
                h.a_4.h();
                h.a_4.g();
            }
        });
    }

    /** Loads a banner: it fills when init kept a key, else reports no fill. */
    public void s(l0 banner, String placement) {
        g.a(e.i.e.c2.d_2.a.API, "loadBanner(" + placement + ")", 1);
        // Any kept key fills here; IronSource can report no fill.
        banner.a(m_2 != null);
    }

    /** Init ended: a success yields a server response with interstitial data when that unit is registered. */
    @Override
    public void a(boolean success) {
        if (success) {
            l = new e.i.e.h2.l(new i_2(t.contains(i0.INTERSTITIAL) ? new k_2("DefaultInterstitial") : null));
        }
    }
}
