// Stand-in for the Vungle SDK (obfuscated name): the native MREC view, the one videoads.core.BannerLoadCallback describes.
package e.m.a.l1.i;

import android.content.Context;

import com.vungle.warren.AdConfig;

import videoads.core.BannerLoadCallback;

public class k_2 extends BannerLoadCallback {
    public k_2(Context context, AdConfig.AdSize size) {
        super(context, size);
    }
}
