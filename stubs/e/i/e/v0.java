// Stand-in for the IronSource SDK: the init state; init completes later on the main looper.
package e.i.e;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class v0 {
    private static final v0 e = new v0();

    public enum b {
        NOT_INIT,
        INIT_IN_PROGRESS,
        INIT_FAILED,
        INITIATED
    }

    /** Told whether init succeeded. */
    public interface a {
        void a(boolean success);
    }

    private final List<a> listeners = new ArrayList<>();
    private b state = b.NOT_INIT;
    private String appKey;
    private String userId;

    public static v0 d() {
        return e;
    }

    public synchronized void a(a listener) {
        listeners.add(listener);
    }

    public synchronized b c() {
        return state;
    }

    /** Whether the init in progress was given no app key, so it cannot succeed. */
    public synchronized boolean g() {
        return TextUtils.isEmpty(appKey);
    }

    public synchronized void h(b state) {
        this.state = state;
    }

    /** Records the app key and user id; init succeeds later when the key is non-empty. */
    public synchronized void f(Activity activity, String appKey, String userId) {
        this.appKey = appKey;
        this.userId = userId;
        state = b.INIT_IN_PROGRESS;
        // Any non-empty key succeeds here with no server check, unlike IronSource, which can
        // reject a key.
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean success = !TextUtils.isEmpty(appKey);
            List<a> told;
            synchronized (this) {
                state = success ? b.INITIATED : b.INIT_FAILED;
                told = new ArrayList<>(listeners);
            }
            for (a listener : told) {
                listener.a(success);
            }
        });
    }
}
