// Stand-in for the Vungle SDK: options for playing an ad or making a native MREC (recorded only).
package com.vungle.warren;

public class AdConfig {
    public AdSize adSize;
    /**
     * The flag the app sets through g for native MRECs.
     */
    public boolean flag;

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void g(boolean flag) {
        this.flag = flag;
    }

    public enum AdSize {
        BANNER(50), VUNGLE_MREC(250);

        public final int heightDp;

        AdSize(int heightDp) {
            this.heightDp = heightDp;
        }
    }
}
