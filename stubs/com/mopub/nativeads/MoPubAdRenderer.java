// Stand-in for the MoPub SDK: what MoPubNative.registerAdRenderer takes.
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
