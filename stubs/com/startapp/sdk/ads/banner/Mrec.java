// Stand-in for the StartApp (Start.io) SDK: a 250 dp high MREC, otherwise a Banner.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Mrec extends Banner {

    public Mrec(Context context) {
        super(context, 250);
    }
}
