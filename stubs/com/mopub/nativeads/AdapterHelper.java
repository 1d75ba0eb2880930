// Stand-in for the MoPub SDK: turns a loaded native ad into its view, a placeholder block with the ad's headline.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mopub.common.MoPub;

public class AdapterHelper {
    public final Context context;
    public final int start;
    public final int interval;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
        this.start = start;
        this.interval = interval;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        return MoPub.paint(new TextView(context), nativeAd.title, 0);
    }
}
