// Stand-in for the MoPub SDK: a native ad request for one ad unit.
package com.mopub.nativeads;

import android.content.Context;

import com.mopub.common.MoPub;

import java.util.ArrayList;
import java.util.List;

public class MoPubNative {
    public final Context context;
    public final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    public final List<MoPubAdRenderer> renderers = new ArrayList<>();
    public RequestParameters requestParameters;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
        renderers.add(renderer);
    }

    /**
     * The stored parameters and registered renderers play no part here: fill depends on the ad
     * unit id alone. The headline is that id, not content fetched from a server as in the SDK.
     */
    public void makeRequest(RequestParameters requestParameters) {
        this.requestParameters = requestParameters;
        MoPub.load(adUnitId,
                () -> listener.onNativeLoad(new NativeAd(adUnitId)),
                () -> listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
