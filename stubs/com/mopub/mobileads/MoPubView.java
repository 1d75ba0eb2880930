// Stand-in for the MoPub SDK: a banner or MREC view, a placeholder block once filled.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.TextView;

import com.mopub.common.MoPub;

public class MoPubView extends TextView {
    private String adUnitId;
    private MoPubAdSize adSize = MoPubAdSize.HEIGHT_50;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fill depends only on a non-empty ad unit id, and this view then paints itself as a
     * placeholder of adSize's height. The MoPub SDK instead fetches and renders a creative.
     */
    public void loadAd() {
        MoPub.load(adUnitId,
                () -> listener.onBannerLoaded(MoPub.paint(this, "", adSize.heightDp)),
                () -> listener.onBannerFailed(this, MoPubErrorCode.NO_FILL));
    }

    public enum MoPubAdSize {
        HEIGHT_50(50), HEIGHT_250(250);

        final int heightDp;

        MoPubAdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
