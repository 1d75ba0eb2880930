// Stand-in for the mediation SDK: the IronSource banner view under this name, made for an activity and a size.
package adsdk.mediation;

import android.app.Activity;

import e.i.e.l0;

public class BannerLayout extends l0 {
    public final BannerSize size;

    public BannerLayout(Activity activity, BannerSize size) {
        super(activity);
        this.size = size;
    }
}
