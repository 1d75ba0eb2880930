// Stand-in for the Facebook Audience Network SDK: renders a loaded native ad as a placeholder block.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return AudienceNetworkAds.paint(new TextView(context), nativeAd.headline, 0);
    }
}
