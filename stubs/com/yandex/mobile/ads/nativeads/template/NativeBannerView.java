// Stand-in for the Yandex Mobile Ads SDK: the native template view, a placeholder block with the ad's headline.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends TextView {

    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd nativeAd) {
        // Fixed placeholder text here; the Yandex template shows the ad's own assets.
        setText("Ad\nYandex\n" + nativeAd.getHeadline());
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFD32F2F);
        setMinHeight((int) (250 * getResources().getDisplayMetrics().density));
    }
}
