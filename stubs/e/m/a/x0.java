// Stand-in for the Vungle SDK (obfuscated name): the banner view, the one videoads.core.AdPlayCallback describes.
package e.m.a;

import android.content.Context;

import com.vungle.warren.AdConfig;

import videoads.core.AdPlayCallback;

public class x0 extends AdPlayCallback {
    public x0(Context context, AdConfig.AdSize size, t callback) {
        super(context, size, callback);
    }
}
