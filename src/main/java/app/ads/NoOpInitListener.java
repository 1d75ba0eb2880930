/*
 * Shared, stateless Yandex initialization listener whose completion callback does nothing;
 * INSTANCE saves creating new ones.
 */
package app.ads;

import com.yandex.mobile.ads.common.InitializationListener;

public final class NoOpInitListener implements InitializationListener {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    @Override
    public final void onInitializationCompleted() {
    }
}
