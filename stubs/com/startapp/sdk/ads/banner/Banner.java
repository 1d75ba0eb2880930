// Stand-in for the StartApp (Start.io) SDK: a banner that fills with a placeholder block once the SDK has an app id.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Banner extends TextView {
    private final int heightDp;
    private BannerListener listener;

    public Banner(Context context) {
        this(context, 50);
    }

    Banner(Context context, int heightDp) {
        super(context);
        this.heightDp = heightDp;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Fill here depends only on init having been given a non-empty app id. Unlike the StartApp
     * SDK, no ad is requested and the view paints itself.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!StartAppSDK.isInitialized()) {
                listener.onFailedToReceiveAd(this);
                return;
            }
            setText("Ad\nStartApp");
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFF1976D2);
            setMinHeight((int) (heightDp * getResources().getDisplayMetrics().density));
            listener.onReceiveAd(this);
        });
    }
}
