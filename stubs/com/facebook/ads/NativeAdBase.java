// Stand-in for the Facebook Audience Network SDK: what native and native-banner ads share (load, text assets).
package com.facebook.ads;

public class NativeAdBase implements Ad {
    /**
     * The text asset: the placement id it was requested with.
     */
    final String headline;

    NativeAdBase(String placementId) {
        this.headline = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    public void loadAd(NativeLoadAdConfig config) {
        AudienceNetworkAds.load(this, headline, config.listener, () -> { });
    }

    /**
     * Its own builder: withAdListener then build.
     */
    public static class NativeLoadAdConfig {
        NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
