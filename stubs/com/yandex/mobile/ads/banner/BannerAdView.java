// Stand-in for the Yandex Mobile Ads SDK: a banner that fills with a placeholder block when its block id is set.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends TextView {
    private String blockId;
    private AdSize adSize = AdSize.stickySize(-1);
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request argument is ignored, and fill depends only on a non-empty block id. Unlike the
     * Yandex SDK, nothing is fetched, and the view paints itself at the size's height.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (blockId == null || blockId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError("no fill"));
                return;
            }
            setText("Ad\nYandex");
            setGravity(Gravity.CENTER);
            setTextColor(Color.WHITE);
            setBackgroundColor(0xFFD32F2F);
            setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
            listener.onAdLoaded();
        });
    }
}
