// Stand-in for the Yandex Mobile Ads SDK: the events of one banner.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError adRequestError);

    void onLeftApplication();

    void onReturnedToApplication();
}
