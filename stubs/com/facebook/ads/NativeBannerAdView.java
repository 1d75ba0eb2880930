// Stand-in for the Facebook Audience Network SDK: renders a loaded native banner as a placeholder block.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100(100);

        /**
         * In dp.
         */
        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return AudienceNetworkAds.paint(new TextView(context), nativeBannerAd.headline, type.height);
    }
}
