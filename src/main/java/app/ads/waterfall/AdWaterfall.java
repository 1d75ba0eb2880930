/*
 * Picks one ad network per placement (banner, native, interstitial) from the shared adConfig JSON
 * and hands the layout or destination intent to that network's loader. It also walks a
 * per-placement fallback list to try the next network. Each placement has a call counter compared
 * with a configured delay, so an ad is only attempted on every (delay + 1)th call, after which the
 * counter resets. Interstitial paths always end by starting the destination intent when one is
 * given and no ad is dispatched. initSdks and every loader read adConfig, so it must be filled
 * before any of them run. Primary picks pass index -1 to the loaders, and the fallback methods
 * pass their list position.
 */
package app.ads.waterfall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.consent.ConsentForm;
import com.google.android.gms.ads.MobileAds;
import com.monitor.app.screens.main.WebActivity;
import com.monitor.ui.onboarding.AppOpenManager;
import com.monitor.nnxs.vswz.zzzsc.kajkclass;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import e.a.a.n3;
import e.i.e.m0;
import e.i.e.v0;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.NoOpInitListener;
import mediation.utils.AdapterUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdWaterfall {
    /**
     * Shared, mutable config read on every call: "networks", "delay" and "fallback" hold
     * per-placement values, and "settings" and the per-network objects hold ids. Replacing it
     * changes the behaviour of all later calls.
     */
    public static JSONObject adConfig = new JSONObject(), extraConfig = new JSONObject();
    public static JSONArray pictures = new JSONArray();
    /**
     * Calls since the last attempted ad, compared by post-increment with the matching "delay"
     * value. With delay 2 the calls see 0, 1, 2, so the third call dispatches and the counter
     * returns to 0. lockerCount uses >= and is never reset in this class.
     */
    public static int interstitialCount = 0, bannerCount = 0, nativeCount = 0, lockerCount = 0;
    public static boolean initialized = false;

    // Moves on to the next network of the fallback list, skipping entries equal to the network that failed.
    public static void loadBannerFallback(int id, LinearLayout adViewLayout, int index) {
        // Pre-increment turns the caller's position into the next one, so -1 from a primary pick
        // starts at entry 0. "fallback" and its "banner" array must exist; otherwise
        // requireNonNull or length() throws NullPointerException.
        if (++index < Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("banner").length()) {
            // Entries equal to the failed network are skipped by the recursion below. For example,
            // fallback [4, 4, 2] with id 4 starting at -1 skips entries 0 and 1 and loads Unity
            // with index 2.
            if (!adConfig.isNull("fallback") && Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("banner").optInt(index) != id) {
                // Clears whatever the failed attempt left before the next network adds its own
                // view.
                adViewLayout.removeAllViews();
                // An id outside 1–10 matches no case, so the layout stays empty and the walk ends.
                switch (Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("banner").optInt(index)) {
                    case 1:
                        // The loader receives this position; calling this method again with it
                        // continues from the following entry.
                        AdapterUtils.loadFacebookNativeBanner(adViewLayout, index);
                        break;
                    case 2:
                        AdapterUtils.loadUnityBanner(adViewLayout, index);
                        break;
                    case 3:
                        AdapterUtils.loadStartAppBanner(adViewLayout, index);
                        break;
                    case 4:
                        AdapterUtils.loadAdMobNativeBanner(adViewLayout, index);
                        break;
                    case 5:
                        MoPubAdLoader.loadBanner(adViewLayout, index);
                        break;
                    case 6:
                        AdapterUtils.loadYandexStickyBanner(adViewLayout, index);
                        break;
                    case 7:
                        AdapterUtils.loadVungleBanner(adViewLayout, index);
                        break;
                    case 8:
                        IronSourceAdLoader.loadBanner(adViewLayout, index);
                        break;
                    case 9:
                        AdColonyAdLoader.loadBanner(adViewLayout, index);
                        break;
                    case 10:
                        // The web banner takes no index, so nothing here continues the walk after
                        // it.
                        AdapterUtils.loadWebBanner(adViewLayout);
                        break;
                }
                // Only one network is tried per call; continuing after a further failure needs
                // another call.
                return;
            }
            // Recursion depth is bounded by the list length, since index grows by one each step
            // until the guard above fails.
            loadBannerFallback(id, adViewLayout, index);
        }

    }

    /**
     * Must run after adConfig is loaded. Each optional SDK starts only when its id in adConfig is
     * non-empty, while the Facebook, AdMob and Yandex ads SDKs always start. A missing "settings"
     * object when StartApp is enabled, or an Activity that cannot be found where one is required,
     * throws NullPointerException out of this method.
     */
    public static void initSdks(Context applicationContext) {
        //OneSignal
        if (!adConfig.isNull("settings") && !Objects.requireNonNull(adConfig.optJSONObject("settings")).isNull("onesignal") && !adConfig.optJSONObject("settings").optString("onesignal").isEmpty()) {
            // The OneSignal app id comes from settings.onesignal, which must be present and
            // non-empty.
            OneSignal.initWithContext(applicationContext.getApplicationContext());
            OneSignal.setAppId(Objects.requireNonNull(adConfig.optJSONObject("settings")).optString("onesignal"));
        }

        //Facebook
        AudienceNetworkAds.initialize(applicationContext);

        //Mopub
        if (!adConfig.isNull("mopub") && !Objects.requireNonNull(adConfig.optJSONObject("mopub")).optString("banner").isEmpty()) {
            // MoPub is keyed by its banner ad unit id rather than by a separate app id.
            SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(Objects.requireNonNull(adConfig.optJSONObject("mopub")).optString("banner")).build();
            MoPub.initializeSdk(applicationContext, sdkConfiguration, EmptySdkInitListener.INSTANCE);
        }

        //unity
        if (!adConfig.isNull("unity") && !Objects.requireNonNull(adConfig.optJSONObject("unity")).optString("app").isEmpty()) {
            // The Unity game id is passed with test mode off and per-placement loading on.
            UnityAds.initialize(applicationContext, adConfig.optJSONObject("unity").optString("app"), false, true);
        }
        //startio
        if (!adConfig.isNull("startio") && !Objects.requireNonNull(adConfig.optJSONObject("startio")).optString("app").isEmpty()) {
            StartAppSDK.init(applicationContext, Objects.requireNonNull(adConfig.optJSONObject("startio")).optString("app"), true);
            // ConsentListener shows the form once loaded and hands the choice to StartApp. A privacy
            // link that is not a URL leaves the form out.
            ConsentHolder consentHolder = new ConsentHolder(applicationContext);
            try {
                // requireNonNull throws when "settings" is absent; only a malformed URL, such as
                // an empty privacy string, is caught. The holder carries the form so the listener
                // can reach it after the asynchronous load.
                consentHolder.consentForm = new ConsentForm.Builder(applicationContext, new URL(Objects.requireNonNull(adConfig.optJSONObject("settings")).optString("privacy")))
                        .withListener(new ConsentListener(consentHolder))
                        .withPersonalizedAdsOption()
                        .withNonPersonalizedAdsOption()
                        .build();
                // Loading is asynchronous, so this method returns before the user sees or answers
                // the form.
                consentHolder.consentForm.load();
            } catch (MalformedURLException ignored) {
            }
        }
        //admob
        MobileAds.initialize(applicationContext);
        // The app-open manager is created only when admob.appopen is set, and it needs the
        // Application of an Activity found from the context.
        if (!adConfig.isNull("admob") && !Objects.requireNonNull(adConfig.optJSONObject("admob")).optString("appopen").isEmpty()) {
            new AppOpenManager(Objects.requireNonNull(DialogHelper.getActivity(applicationContext)).getApplication());
        }

        //yandex metrica
        if (!adConfig.isNull("yandex") && !Objects.requireNonNull(adConfig.optJSONObject("yandex")).optString("metrica").isEmpty()) {
            try {
                // Any exception here, including a null Activity for auto tracking, is swallowed,
                // so Metrica may stay off without notice.
                YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(adConfig.optJSONObject("yandex").optString("metrica")).build();
                YandexMetrica.activate(applicationContext.getApplicationContext(), config);
                YandexMetrica.enableActivityAutoTracking(Objects.requireNonNull(DialogHelper.getActivity(applicationContext)).getApplication());
            } catch (Exception ignored) {
            }
        }

        //yandex ads
        com.yandex.mobile.ads.common.MobileAds.initialize(applicationContext, NoOpInitListener.INSTANCE);

        //vungle
        if (!adConfig.isNull("vungle") && !Objects.requireNonNull(adConfig.optJSONObject("vungle")).optString("app").isEmpty()) {
            // Vungle takes the app id first and the application context second.
            Vungle.init(adConfig.optJSONObject("vungle").optString("app"), applicationContext.getApplicationContext(), new EmptyVungleListener());
        }

        //Adcolony
        if (!adConfig.isNull("adcolony") && !Objects.requireNonNull(adConfig.optJSONObject("adcolony")).optString("app").isEmpty()) {
            // The AdColony options set keep_screen_on plus the GDPR and CCPA flags and strings
            // before configure is called.
            e.a.a.h_2 appOptions = new e.a.a.h_2();
            n3.k(appOptions.d_4, "keep_screen_on", true);
            appOptions.g("GDPR", true);
            appOptions.f("GDPR", "1");
            appOptions.g("CCPA", true);
            appOptions.f("CCPA", "1");
            // Zone ids go in the fixed order banner, interstitial, mrec; a missing key gives an
            // empty string in its slot.
            e.a.a.b.b(
                    DialogHelper.getActivity(applicationContext),
                    appOptions,
                    Objects.requireNonNull(adConfig.optJSONObject("adcolony")).optString("app"),
                    new String[]{
                            Objects.requireNonNull(adConfig.optJSONObject("adcolony")).optString("banner"),
                            Objects.requireNonNull(adConfig.optJSONObject("adcolony")).optString("interstitial"),
                            Objects.requireNonNull(adConfig.optJSONObject("adcolony")).optString("mrec")});
        }

        //IronSrc
        if (!adConfig.isNull("ironsrc") && !Objects.requireNonNull(adConfig.optJSONObject("ironsrc")).optString("app").isEmpty()) {
            // The SDK's init steps run inline under the instance's lock, using the activity found
            // from the context.
            Activity activity = DialogHelper.getActivity(applicationContext);
            String appKey = Objects.requireNonNull(adConfig.optJSONObject("ironsrc")).optString("app");
            m0 ironSource = m0.c_2.a;
            e.i.e.c2.d_2.a apiTag = e.i.e.c2.d_2.a.API;
            // The lock keeps concurrent calls from interleaving the one-time setup below.
            synchronized (ironSource) {
                e.i.e.c2.b.INTERNAL.e("");
                // compareAndSet(true, false) lets exactly one caller through; a null or already
                // cleared flag falls to the warning at the end.
                AtomicBoolean firstInit = ironSource.p_2;
                if (firstInit != null && firstInit.compareAndSet(true, false)) {
                    ironSource.F = null;
                    e.i.e.i0[] adUnits = e.i.e.i0.values();
                    // Adds the first four enum constants; a later constant is not registered.
                    for (int unitIndex = 0; unitIndex < 4; unitIndex++) {
                        ironSource.t.add(adUnits[unitIndex]);
                    }
                    ironSource.x = true;
                    ironSource.y_2 = true;
                    ironSource.g.a(apiTag, "init(appKey:" + appKey + ")", 1);
                    // With no Activity the flag above is already cleared, so a later call takes
                    // the "Multiple calls" branch instead of retrying.
                    if (activity == null) {
                        e.i.e.c2.b.API.b("Init Fail - provided context is null");
                    } else {
                        // Stores the activity and, when present, its application context in the
                        // shared provider before anything reads from it.
                        e.i.e.h2.d_2.b().a = activity;
                        e.i.e.h2.d_2 contextProvider = e.i.e.h2.d_2.b();
                        Context appContext = activity.getApplicationContext();
                        if (appContext != null) {
                            contextProvider.b = appContext;
                        }
                        e.i.e.h2.j_2 deviceInfo = e.i.e.h2.j_2.e_4;
                        Context providedContext = e.i.e.h2.d_2.b().a();
                        if (providedContext != null) {
                            try {
                                // getDefaultUserAgent can throw; the failure is ignored and init
                                // goes on without a user agent.
                                String userAgent = WebSettings.getDefaultUserAgent(providedContext);
                                deviceInfo.a_4 = userAgent;
                                deviceInfo.H(providedContext, userAgent);
                            } catch (Exception ignored) {
                            }
                        }
                        // The key is stored only when validation passes, and the check below uses
                        // that stored value to choose the failure or success path.
                        e.i.e.y1.b validation = ironSource.C(appKey);
                        if (validation.a_4) {
                            ironSource.m_2 = appKey;
                        }
                        ironSource.d();
                        ironSource.u(activity);
                        // Failure path: reports INIT_FAILED and notifies the registered units with
                        // the validation result.
                        if (ironSource.m_2 == null) {
                            v0.d().h(v0.b.INIT_FAILED);
                            if (ironSource.t.contains(e.i.e.i0.REWARDED_VIDEO)) {
                                ironSource.h.w(false, null);
                            }
                            if (ironSource.t.contains(e.i.e.i0.OFFERWALL)) {
                                ironSource.h.n(false, validation.b);
                            }
                            e.i.e.c2.e_2.c().a(apiTag, validation.b.toString(), 1);
                        } else {
                            // The flag is cleared after sending, so this event with its
                            // incremented sessionDepth goes out once per flag reset.
                            if (ironSource.v) {
                                JSONObject eventData = e.i.e.h2.j_2.u(false);
                                try {
                                    String androidx = ",androidx=" + e.i.e.h2.j_2.B();
                                    ironSource.q();
                                    // ext1 joins a language tag, a value from AdapterUtils and the
                                    // androidx value into one string.
                                    eventData.put("ext1", "appLanguage=Kotlin" + AdapterUtils.getPlaceholderValue() + androidx);
                                    eventData.put("sessionDepth", ++ironSource.w);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                e.i.e.z1.g_2.C().k(new e.i.c.b(14, eventData));
                                ironSource.v = false;
                            }
                            // Listeners are registered before the final call so they are in place
                            // when it reports back.
                            if (ironSource.t.contains(e.i.e.i0.INTERSTITIAL)) {
                                v0.d().a(ironSource.d);
                            }
                            v0.d().a(ironSource);
                            v0.d().a(ironSource.P);
                            v0.d().f(activity, appKey, ironSource.n_2);
                        }
                    }
                } else {
                    // Logged at level 3 when the one-time flag was already cleared or never set.
                    ironSource.g.a(apiTag, "Multiple calls to init without ad units are not allowed", 3);
                }
            }
        }

    }


    /**
     * Same counter and random pick as loadBanner, but over networks.native. "delay" must exist or
     * requireNonNull throws, and the counter resets only when an ad is dispatched.
     */
    public static void loadNativeAd(LinearLayout adViewLayout) {
        if (!adConfig.isNull("networks") && nativeCount++ == Objects.requireNonNull(adConfig.optJSONObject("delay")).optInt("native")) {
            adViewLayout.removeAllViews();
            JSONArray networks = Objects.requireNonNull(Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("native"));
            // Math.random() in [0, 1) times the length, floored, gives 0..length-1. With 3 entries
            // and 0.7 this gives 2.1, so entry 2 is used. An empty list gives optInt(0) == 0, so
            // the layout is just cleared.
            switch (networks.optInt((int) Math.floor(Math.random() * Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("native").length()))) {
                case 1:
                    AdapterUtils.loadFacebookNative(adViewLayout, -1);
                    break;
                case 2:
                    AdapterUtils.loadUnityNativeBanner(adViewLayout, -1);
                    break;
                case 3:
                    AdapterUtils.loadStartAppMrec(adViewLayout, -1);
                    break;
                case 4:
                    AdapterUtils.loadAdMobNative(adViewLayout, -1);
                    break;
                case 5:
                    MoPubAdLoader.loadNative(adViewLayout, -1);
                    break;
                case 6:
                    AdapterUtils.loadYandexNative(adViewLayout, -1);
                    break;
                case 7:
                    AdapterUtils.loadVungleMrec(adViewLayout, -1);
                    break;
                case 8:
                    IronSourceAdLoader.loadMrec(adViewLayout, -1);
                    break;
                case 9:
                    AdColonyAdLoader.loadMrec(adViewLayout, -1);
                    break;
                case 10:
                    AdapterUtils.loadWebNative(adViewLayout);
                    break;
            }
            // Resets after dispatch whether or not the chosen network later fills.
            nativeCount = 0;
        }
    }

    /**
     * Continues the interstitial walk from the given position, skipping entries equal to the
     * failed id. It navigates to the destination when the list runs out.
     */
    public static void showInterstitialFallback(int id, Context context, Intent destinationIntent, int index) {
        // Clears any dialog still showing from the previous attempt before the next one can open
        // its own.
        DialogHelper.dismissDialogs();
        // -1 from a primary pick becomes entry 0. "fallback.interstitial" must exist or this
        // throws NullPointerException.
        if (++index < Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("interstitial").length()) {
            if (!adConfig.isNull("fallback") && Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("interstitial").optInt(index) != id) {
                switch (Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("interstitial").optInt(index)) {
                    case 1:
                        AdapterUtils.loadFacebookInterstitial(context, destinationIntent, index);
                        break;
                    case 2:
                        // The loading dialog is shown only when there is somewhere to go after the
                        // ad, which matches the navigation-only default branch.
                        if (destinationIntent != null) DialogHelper.showLoadingDialog(context);
                        // Loads the "video" placement; the listener gets the context, position and
                        // destination to show or continue.
                        UnityAds.load("video", new UnityLoadListener(context, index, destinationIntent));
                        break;
                    case 3:
                        if (destinationIntent != null) DialogHelper.showLoadingDialog(context);
                        // The same StartAppAd instance is handed to the listener so the loaded ad
                        // can be shown from it.
                        StartAppAd startIO = new StartAppAd(context);
                        startIO.loadAd(new StartAppAdListener(startIO, destinationIntent, context, index));
                        break;
                    case 4:
                        AdapterUtils.loadAdMobInterstitial(context, destinationIntent, index);
                        break;
                    case 5:
                        MoPubAdLoader.showInterstitial(context, destinationIntent, index);
                        break;
                    case 6:
                        AdapterUtils.loadYandexInterstitial(context, destinationIntent, index);
                        break;
                    case 7:
                        AdapterUtils.loadVungleInterstitial(context, destinationIntent, index);
                        break;
                    case 8:
                        IronSourceAdLoader.showInterstitial(context, destinationIntent, index);
                        break;
                    case 9:
                        AdColonyAdLoader.showInterstitial(context, destinationIntent, index);
                        break;
                    case 10:
                        AdapterUtils.startWebInterstitial(context, destinationIntent);
                        break;
                    // An unknown network id opens the destination at once so the user is not left
                    // on the current screen. With no destination the walk ends here.
                    default:
                        if (destinationIntent != null) context.startActivity(destinationIntent);
                        break;
                }
                // Stops after one dispatch; the loader decides whether to call back here on
                // failure.
                return;
            }
            // Skipping an entry equal to the failed id keeps the same destination and moves on by
            // one.
            showInterstitialFallback(id, context, destinationIntent, index);
        } else if (destinationIntent != null) {
            DialogHelper.dismissDialogs();
            context.startActivity(destinationIntent);
        }
    }

    public static void showInterstitial(Context context, Intent destinationIntent) {
        // When the counter is not due, the else branch starts the destination at once, so
        // navigation never waits on an ad. "delay" must exist or requireNonNull throws.
        if (!adConfig.isNull("networks") && interstitialCount++ == Objects.requireNonNull(adConfig.optJSONObject("delay")).optInt("interstitial")) {
            // The network is picked uniformly from the list, so a network listed twice is picked
            // twice as often. An empty list yields optInt(0) == 0, which hits the default branch
            // and navigates directly, or does nothing without a destination.
            switch (Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("interstitial").optInt((int) Math.floor(Math.random() * Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("interstitial").length()))) {
                case 1:
                    AdapterUtils.loadFacebookInterstitial(context, destinationIntent, -1);
                    break;
                case 2:
                    // As in the fallback path, the loading dialog only appears when there is a
                    // destination to reach afterwards.
                    if (destinationIntent != null) DialogHelper.showLoadingDialog(context);
                    UnityAds.load("video", new UnityLoadListener(context, -1, destinationIntent));
                    break;
                case 3:
                    if (destinationIntent != null) DialogHelper.showLoadingDialog(context);
                    StartAppAd startIO = new StartAppAd(context);
                    startIO.loadAd(new StartAppAdListener(startIO, destinationIntent, context, -1));
                    break;
                case 4:
                    AdapterUtils.loadAdMobInterstitial(context, destinationIntent, -1);
                    break;
                case 5:
                    MoPubAdLoader.showInterstitial(context, destinationIntent, -1);
                    break;
                case 6:
                    AdapterUtils.loadYandexInterstitial(context, destinationIntent, -1);
                    break;
                case 7:
                    AdapterUtils.loadVungleInterstitial(context, destinationIntent, -1);
                    break;
                case 8:
                    IronSourceAdLoader.showInterstitial(context, destinationIntent, -1);
                    break;
                case 9:
                    AdColonyAdLoader.showInterstitial(context, destinationIntent, -1);
                    break;
                case 10:
                    AdapterUtils.startWebInterstitial(context, destinationIntent);
                    break;
                default:
                    if (destinationIntent != null) context.startActivity(destinationIntent);
                    break;
            }
            // Reset happens after any dispatch, including the default branch that shows no ad.
            interstitialCount = 0;
        } else if (destinationIntent != null) context.startActivity(destinationIntent);
    }

    /**
     * Starts the locker screen instead of an interstitial when the locker config is complete, the
     * app_open count is a multiple of frequency, the locker is not marked done, and the delay has
     * passed. Otherwise it falls through to showInterstitial.
     */
    public static void showWithLocker(Context context, Intent destinationIntent) {
        // Reads the app_open counter and the locker_done flag from the private "prefs" file.
        SharedPreferences sp = context.getSharedPreferences("prefs", Activity.MODE_PRIVATE);
        JSONObject locker = adConfig.optJSONObject("locker");
        // frequency must be nonzero, because a missing or 0 value makes the int modulo throw
        // ArithmeticException. lockerCount++ is last in the && chain, so it only advances when
        // every other check holds. With delay 1 the first qualifying call sees 0 and gets an
        // interstitial, and the second sees 1 and gets the locker.
        if (locker != null && !locker.isNull("link") && !locker.optString("link").isEmpty() && !locker.isNull("key") && !locker.optString("key").isEmpty() && sp.getInt("app_open", 0) % locker.optInt("frequency") == 0 && !sp.getBoolean("locker_done", false) && lockerCount++ >= locker.optInt("delay"))
            context.startActivity(new Intent(context, kajkclass.class).putExtra("intent", destinationIntent));
        else showInterstitial(context, destinationIntent);
    }

    /**
     * Only every (delay + 1)th call replaces the layout's content. In between, the existing banner
     * stays untouched.
     */
    public static void loadBanner(LinearLayout adViewLayout) {
        // "delay" must exist or requireNonNull throws; a missing "networks" skips loading and
        // leaves the counter unchanged.
        if (!adConfig.isNull("networks") && bannerCount++ == Objects.requireNonNull(adConfig.optJSONObject("delay")).optInt("banner")) {
            adViewLayout.removeAllViews();
            JSONArray networks = Objects.requireNonNull(Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("banner"));
            // Uniform random index into networks.banner, so repeated ids weigh that network more.
            // An unknown id leaves the layout cleared and empty.
            switch (networks.optInt((int) Math.floor(Math.random() * Objects.requireNonNull(adConfig.optJSONObject("networks")).optJSONArray("banner").length()))) {
                case 1:
                    AdapterUtils.loadFacebookNativeBanner(adViewLayout, -1);
                    break;
                case 2:
                    AdapterUtils.loadUnityBanner(adViewLayout, -1);
                    break;
                case 3:
                    AdapterUtils.loadStartAppBanner(adViewLayout, -1);
                    break;
                case 4:
                    AdapterUtils.loadAdMobNativeBanner(adViewLayout, -1);
                    break;
                case 5:
                    MoPubAdLoader.loadBanner(adViewLayout, -1);
                    break;
                case 6:
                    AdapterUtils.loadYandexStickyBanner(adViewLayout, -1);
                    break;
                case 7:
                    AdapterUtils.loadVungleBanner(adViewLayout, -1);
                    break;
                case 8:
                    IronSourceAdLoader.loadBanner(adViewLayout, -1);
                    break;
                case 9:
                    AdColonyAdLoader.loadBanner(adViewLayout, -1);
                    break;
                case 10:
                    AdapterUtils.loadWebBanner(adViewLayout);
                    break;
            }
            // Reset after dispatch, independent of whether the network fills the slot.
            bannerCount = 0;
        }
    }


    /**
     * JavaScript is enabled on purpose for the remote promoted page.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadPromotedPage(WebView promotedPage) {
        // Shows settings.promoted in the WebView when it is set; otherwise the view is hidden and
        // no listeners are attached.
        if (!adConfig.isNull("settings") && !Objects.requireNonNull(adConfig.optJSONObject("settings")).isNull("promoted") && !Objects.requireNonNull(adConfig.optJSONObject("settings")).optString("promoted").isEmpty()) {
            Context context = promotedPage.getContext();
            // LOAD_NO_CACHE fetches the page from the network every time, so an offline device
            // gets no cached copy.
            promotedPage.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            promotedPage.getSettings().setJavaScriptEnabled(true);
            promotedPage.loadUrl(Objects.requireNonNull(adConfig.optJSONObject("settings")).optString("promoted"));
            promotedPage.setBackgroundColor(Color.TRANSPARENT);
            // Downloads started by the page are handed to DownloadLinkListener with the view's
            // context.
            promotedPage.setDownloadListener(new DownloadLinkListener(context));
            promotedPage.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hide the page when there is no network connection
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // getActiveNetworkInfo() returns null when no network is active, which counts
                    // as offline and hides the view.
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected())
                        view.setVisibility(View.GONE);
                    super.onPageFinished(view, url);
                }

                // This older callback signature reports main-frame load errors, and the page is
                // then hidden.
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    view.setVisibility(View.GONE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (url.contains("https://play.google.com/store/apps/details?id="))
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url.replaceFirst("^(.*?)?id=", ""))));
                        else if (url.startsWith("http://") || url.startsWith("https://"))
                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", url));
                        else
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles the link, so it is dropped.
                    }
                    // Returning true for every URL means the WebView itself never navigates away
                    // from the promoted page.
                    return true;
                }
            });
        } else promotedPage.setVisibility(View.GONE);
    }

    // Moves on to the next network of the fallback list, skipping entries equal to the network that failed.
    public static void loadNativeFallback(int id, LinearLayout adViewLayout, int index) {
        // Mirrors loadBannerFallback for "fallback.native", which must exist or this throws
        // NullPointerException.
        if (++index < Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("native").length()) {
            // Equal ids are skipped, so [1, 3] with failed id 1 starting at -1 skips entry 0 and
            // loads StartApp at index 1.
            if (!adConfig.isNull("fallback") && Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("native").optInt(index) != id) {
                // Clears the failed attempt's view before the next network adds its own.
                adViewLayout.removeAllViews();
                switch (Objects.requireNonNull(adConfig.optJSONObject("fallback")).optJSONArray("native").optInt(index)) {
                    case 1:
                        AdapterUtils.loadFacebookNative(adViewLayout, index);
                        break;
                    case 2:
                        AdapterUtils.loadUnityNativeBanner(adViewLayout, index);
                        break;
                    case 3:
                        AdapterUtils.loadStartAppMrec(adViewLayout, index);
                        break;
                    case 4:
                        AdapterUtils.loadAdMobNative(adViewLayout, index);
                        break;
                    case 5:
                        MoPubAdLoader.loadNative(adViewLayout, index);
                        break;
                    case 6:
                        AdapterUtils.loadYandexNative(adViewLayout, index);
                        break;
                    case 7:
                        AdapterUtils.loadVungleMrec(adViewLayout, index);
                        break;
                    case 8:
                        IronSourceAdLoader.loadMrec(adViewLayout, index);
                        break;
                    case 9:
                        AdColonyAdLoader.loadMrec(adViewLayout, index);
                        break;
                    case 10:
                        // The web native loader takes no index, so nothing here continues the walk
                        // after it.
                        AdapterUtils.loadWebNative(adViewLayout);
                        break;
                }
                // One network per call; an id outside 1–10 leaves the layout empty and ends the
                // walk.
                return;
            }
            // Recursion advances one entry per step and stops when index reaches the list length.
            loadNativeFallback(id, adViewLayout, index);
        }
    }

}
