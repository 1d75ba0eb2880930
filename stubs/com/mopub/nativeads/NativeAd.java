// Stand-in for the MoPub SDK: a loaded native ad; its headline is the ad unit id it was requested with.
package com.mopub.nativeads;

public class NativeAd {
    final String title;

    NativeAd(String title) {
        this.title = title;
    }
}
