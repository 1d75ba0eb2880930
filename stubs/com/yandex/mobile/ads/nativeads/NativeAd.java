// Stand-in for the Yandex Mobile Ads SDK: a loaded native ad, whose headline is the unit id it was requested with.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private final String headline;

    NativeAd(NativeAdRequestConfiguration configuration) {
        this.headline = configuration.adUnitId;
    }

    public String getHeadline() {
        return headline;
    }
}
