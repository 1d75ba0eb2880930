// Stand-in for the Yandex Mobile Ads SDK: what a native ad request asks for.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    final String adUnitId;
    final boolean shouldLoadImagesAutomatically;

    NativeAdRequestConfiguration(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.shouldLoadImagesAutomatically = builder.shouldLoadImagesAutomatically;
    }

    public static class Builder {
        final String adUnitId;
        boolean shouldLoadImagesAutomatically;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setShouldLoadImagesAutomatically(boolean shouldLoadImagesAutomatically) {
            this.shouldLoadImagesAutomatically = shouldLoadImagesAutomatically;
            return this;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(this);
        }
    }
}
