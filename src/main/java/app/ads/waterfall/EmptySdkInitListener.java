/*
 * A shared listener whose completion callback does nothing, for calls that need a listener but no
 * completion signal.
 */
package app.ads.waterfall;

import com.mopub.common.SdkInitializationListener;

public final class EmptySdkInitListener implements SdkInitializationListener {
    public static final EmptySdkInitListener INSTANCE = new EmptySdkInitListener();

    @Override
    public final void onInitializationFinished() {
    }
}
