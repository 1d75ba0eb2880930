/*
 * StartApp MREC listener. A received ad adds the Mrec view to the container; a failure calls
 * AdWaterfall.loadNativeFallback with code 3 and the same container and slot.
 */
package app.ads.waterfall;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;

public class MrecListener implements BannerListener {
    public final Mrec mrec;
    public final LinearLayout container;
    public final int slot;

    public MrecListener(LinearLayout container, Mrec mrec, int slot) {
        this.container = container;
        this.mrec = mrec;
        this.slot = slot;
    }

    /**
     * Click and impression events need no handling here.
     */
    public void onClick(View view) {
    }

    public void onFailedToReceiveAd(View view) {
        AdWaterfall.loadNativeFallback(3, this.container, this.slot);
    }

    public void onImpression(View view) {
    }

    public void onReceiveAd(View view) {
        this.container.addView(this.mrec);
    }
}
