// Stand-in for the MoPub SDK: why a banner or interstitial did not load.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
