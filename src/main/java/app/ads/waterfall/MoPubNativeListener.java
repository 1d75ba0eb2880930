/*
 * Receives the result of one native request for one slot: a loaded ad is rendered into a new view
 * and appended to the layout, and a failure asks MoPubAdLoader.loadMrec for an MREC in the same
 * slot and position.
 */
package app.ads.waterfall;

import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    public final LinearLayout layout;
    public final int position;

    public MoPubNativeListener(LinearLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        AdapterHelper adapterHelper = new AdapterHelper(layout.getContext(), 0, 3);
        // null is passed as the view to reuse, so a new view is built on each load.
        View view = adapterHelper.getAdView(null, layout, nativeAd, new ViewBinder.Builder(0).build());
        layout.addView(view);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // A native failure does not call AdWaterfall directly; the MREC request runs its own step
        // 5 fallback.
        MoPubAdLoader.loadMrec(layout, position);
    }
}
