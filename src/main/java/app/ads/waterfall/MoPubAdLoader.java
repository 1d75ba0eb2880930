/*
 * Builds banner, MREC, interstitial and native requests from ad unit ids in the "mopub" object of
 * AdWaterfall.adConfig, each with its own listener. A successful banner or MREC replaces the
 * slot's contents, and an interstitial is shown once loaded. Failures call AdWaterfall at step 5
 * for the banner, MREC and interstitial chains. loadNative turns to loadMrec in this class, both
 * when no native id is configured and, through MoPubNativeListener, when the native request fails,
 * so a native slot tries an MREC next.
 */
package app.ads.waterfall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;
import java.util.Objects;

import tentacle.locker.monitor.R;

public class MoPubAdLoader {
    public static final char[] data = new char[]{'s', 'u', 'e', 'r', 't'};

    public static void loadBanner(final LinearLayout layout, final int position) {
        MoPubView mopubView = new MoPubView(layout.getContext());
        // requireNonNull throws if "mopub" is absent; a missing "banner" key gives an empty id.
        mopubView.setAdUnitId(Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("mopub")).optString("banner"));
        // HEIGHT_50 is the only difference in setup from loadMrec, which uses HEIGHT_250.
        mopubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // Clearing first keeps a single ad in the slot if onBannerLoaded fires again for
                // the same view.
                layout.removeAllViews();
                layout.addView(banner);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                // The failed view is never attached; the banner chain moves on to step 5.
                AdWaterfall.loadBannerFallback(5, layout, position);
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
        mopubView.loadAd();
    }

    public static void showInterstitial(final Context context, final Intent intent, final int requestCode) {
        // The dialog appears only when an intent is waiting; it is closed in
        // onInterstitialDismissed.
        if (intent != null) DialogHelper.showLoadingDialog(context);
        // activity is null when the context does not wrap an Activity.
        Activity activity = DialogHelper.getActivity(context);
        String interId = Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("mopub")).optString("interstitial");
        MoPubInterstitial mopubInterstitial = new MoPubInterstitial(activity, interId);
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                // The ad is shown only if isReady is true at the moment the load callback runs.
                if (mopubInterstitial.isReady()) {
                    mopubInterstitial.show();
                }
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                AdWaterfall.showInterstitialFallback(5, context, intent, requestCode);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                // The next screen opens only after the user closes the ad, and the loading dialog
                // is dismissed first.
                if (intent != null) {
                    DialogHelper.dismissDialogs();
                    context.startActivity(intent);
                }
            }
        });
        // The listener is set before load so the load callbacks have a target.
        mopubInterstitial.load();
    }

    public static void loadMrec(final LinearLayout layout, final int position) {
        MoPubView mopubView = new MoPubView(layout.getContext());
        mopubView.setAdUnitId(Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("mopub")).optString("mrec"));
        mopubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250);
        mopubView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView banner) {
                // Clears the slot before adding, for the same reason as in loadBanner.
                layout.removeAllViews();
                layout.addView(banner);
            }

            @Override
            public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                // An MREC failure continues the native chain at step 5, not the banner chain.
                AdWaterfall.loadNativeFallback(5, layout, position);
            }

            @Override
            public void onBannerClicked(MoPubView banner) {

            }

            @Override
            public void onBannerExpanded(MoPubView banner) {

            }

            @Override
            public void onBannerCollapsed(MoPubView banner) {

            }
        });
        mopubView.loadAd();
    }

    public static void loadNative(LinearLayout layout, int position) {
        // An empty or missing "native" id skips the native request and asks for an MREC in the
        // same slot.
        if (!Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("mopub")).optString("native").isEmpty()) {
            Context context = layout.getContext();
            String adUnitId = Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("mopub")).optString("native");
            // The listener keeps layout and position so that a failure can request an MREC for the
            // same slot.
            MoPubNativeListener moPubNativeListener = new MoPubNativeListener(layout, position);
            MoPubNative moPubNative = new MoPubNative(context, adUnitId, moPubNativeListener);

            // Only these six assets are requested; the binders below map them to view ids.
            EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                    RequestParameters.NativeAdAsset.TITLE,
                    RequestParameters.NativeAdAsset.TEXT,
                    RequestParameters.NativeAdAsset.ICON_IMAGE,
                    RequestParameters.NativeAdAsset.MAIN_IMAGE,
                    RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                    RequestParameters.NativeAdAsset.SPONSORED);
            RequestParameters requestParameters = new RequestParameters.Builder().desiredAssets(desiredAssets).build();

            // Binder for ads rendered by the static renderer, laid out with R.layout.mona.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mona)
                    .titleId(R.id.native_title)
                    .textId(R.id.native_text)
                    .mainImageId(R.id.native_main_image)
                    .iconImageId(R.id.native_icon_image)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .sponsoredTextId(R.id.native_sponsored_text_view)
                    .build();
            MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

            // Binder for the Facebook renderer, with a media view and an AdChoices container
            // instead of image views.
            FacebookAdRenderer.FacebookViewBinder facebookViewBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.monafa)
                    .titleId(R.id.native_title)
                    .textId(R.id.native_text)
                    .mediaViewId(R.id.native_media_view)
                    .adIconViewId(R.id.native_icon)
                    .callToActionId(R.id.native_cta)
                    .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                    .build();
            FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);

            // Binder for the Google Play Services renderer, laid out with R.layout.monatmob.
            GooglePlayServicesViewBinder googlePlayServicesViewBinder = new GooglePlayServicesViewBinder.Builder(R.layout.monatmob)
                    .mediaLayoutId(R.id.native_media_layout)
                    .iconImageId(R.id.native_icon_image)
                    .titleId(R.id.native_title)
                    .textId(R.id.native_text)
                    .callToActionId(R.id.native_cta)
                    .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                    .build();
            GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googlePlayServicesViewBinder);

            // The SDK picks, from the registered renderers, one that supports the returned ad, so
            // all three must be registered before the request.
            moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
            moPubNative.registerAdRenderer(facebookAdRenderer);
            moPubNative.registerAdRenderer(googlePlayServicesAdRenderer);

            moPubNative.makeRequest(requestParameters);

        } else loadMrec(layout, position);
    }
}
