/*
 * Wraps an AdMob native ad layout in a FrameLayout. A constructor inflates the layout and caches
 * its asset views. setNativeAd then fills those views from a NativeAd and registers them with the
 * NativeAdView. Inflation must come first, since every view field starts null.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import tentacle.locker.monitor.R;

public class NativeAdContainer extends FrameLayout {
    public NativeAdView adView;
    public TextView bodyText;
    public Button ctaButton;
    public ImageView iconView;
    public TextView primaryText;
    public RatingBar ratingBar;
    public TextView secondaryText;
    public MediaView mediaView;
    /**
     * The field initializer runs before either constructor body, so the two-argument constructor
     * can overwrite this before inflateLayout reads it.
     */
    public int layoutId = R.layout.native_ad_default;

    public NativeAdContainer(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Inflates into this container and caches the views. Every layout used must define rating_bar,
     * which is disabled here without a null check; body is the only view later checked for null.
     */
    public final void inflateLayout(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, this);
        adView = findViewById(R.id.native_ad_view);
        primaryText = findViewById(R.id.primary);
        secondaryText = findViewById(R.id.secondary);
        bodyText = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's stars and does not react to touch.
        ratingBar.setEnabled(false);
        ctaButton = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
    }

    /**
     * The secondary line shows the store when there is a store and no advertiser, otherwise the
     * advertiser, otherwise nothing. A positive rating replaces that line with stars. Example:
     * store set, advertiser empty, rating 4.5 hides the text and shows 4.5 stars.
     */
    public void setNativeAd(NativeAd nativeAd) {
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        adView.setCallToActionView(ctaButton);
        adView.setHeadlineView(primaryText);
        adView.setMediaView(mediaView);
        secondaryText.setVisibility(View.VISIBLE);
        String storeCheck = nativeAd.getStore();
        String advertiserCheck = nativeAd.getAdvertiser();
        // If both store and advertiser are set, the advertiser wins.
        boolean showStore = !TextUtils.isEmpty(storeCheck) && TextUtils.isEmpty(advertiserCheck);
        if (showStore) {
            adView.setStoreView(secondaryText);
        } else if (!TextUtils.isEmpty(advertiser)) {
            adView.setAdvertiserView(secondaryText);
            store = advertiser;
        } else {
            store = "";
        }
        primaryText.setText(headline);
        ctaButton.setText(callToAction);
        // A null, zero or negative rating takes the else branch and shows text instead.
        if (starRating != null && starRating > 0.0) {
            secondaryText.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
        } else {
            secondaryText.setText(store);
            secondaryText.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        // Layouts without a body view skip this step.
        if (bodyText != null) {
            bodyText.setText(body);
            adView.setBodyView(bodyText);
        }
        // Runs last, after every asset view is filled and registered, so the ad binds to the
        // complete set of views.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Sets layoutId before inflating so the given layout replaces the default; NativeAdInflater
     * passes native_ad_custom.
     */
    public NativeAdContainer(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
        inflateLayout(context);
    }
}
