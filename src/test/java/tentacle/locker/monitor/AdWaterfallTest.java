/*
 * Robolectric tests for AdWaterfall's banner, native and interstitial waterfalls, the web
 * interstitial screen, initSdks and the consent dialog. Each test starts from the blank config
 * that clear installs, adds networks and fallback lists with set and ids with arrange, then runs a
 * format. It checks the result through the slot's text, the activities started and the dialogs
 * shown. A network number n indexes both KEY and WORD. Static AdWaterfall and AdapterUtils fields
 * are reset around every test, because the waterfall keeps its state there.
 */
package tentacle.locker.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.NativeAdContainer;
import app.ads.waterfall.AdWaterfall;
import app.ads.waterfall.EmptyVungleListener;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.monitor.app.ads.view.WebAds$WebInterstitial;
import com.monitor.app.screens.main.RateActivity;
import com.mopub.common.MoPub;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;
import com.yandex.metrica.YandexMetrica;
import e.i.e.m0;
import e.i.e.v0;
import java.lang.reflect.Field;
import mediation.utils.AdapterUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    /**
     * Serves as every network id in arrange and also as WORD[10]. A filled web slot's text is the
     * url its WebView loaded, and arrange sets that url to this id.
     */
    static final String ID = "http://127.0.0.1/ad";
    /**
     * Index 0 holds empty strings so that indexes 1 to 10 match network numbers. KEY gives the
     * config object name and WORD the text a filled slot must contain; for example n 4 gives admob
     * and AdMob.
     */
    static final String[] KEY = {"", "facebook", "unity", "startio", "admob", "mopub", "yandex", "vungle", "ironsrc", "adcolony", "web"};
    static final String[] WORD = {"", "Facebook", "Unity", "StartApp", "AdMob", "MoPub", "Yandex", "Vungle", "IronSource", "AdColony", ID};
    Activity a;
    Intent dest;
    JSONObject cfg;
    LinearLayout s;
    /**
     * Counts removeAllViews calls on the slot s. The waterfall assertions expect 2 after one
     * fallback step and 3 after two.
     */
    int dispatches;
    /**
     * Saved in setUp and put back in restore, because arrange for network 8 and initSdks overwrite
     * these two static values.
     */
    boolean fresh;
    String key;

    @Before
    public void setUp() throws Exception {
        a = Robolectric.buildActivity(Activity.class).setup().get();
        fresh = m0.c_2.a.p_2.get();
        key = m0.c_2.a.m_2;
        clear();
    }

    @After
    public void restore() throws Exception {
        clear();
        m0.c_2.a.p_2.set(fresh);
        m0.c_2.a.m_2 = key;
    }

    void clear() throws Exception {
        dest = new Intent(a, RateActivity.class);
        // Each format starts with empty network and fallback lists and no delay entry, so a test
        // gets only the networks it adds through set.
        cfg = AdWaterfall.adConfig = new JSONObject("{delay:{},networks:{banner:[],native:[],interstitial:[]},fallback:{banner:[],native:[],interstitial:[]}}");
        // Resets the per-format call counters that pacing reads, so a delay test starts counting
        // from the first call.
        AdWaterfall.bannerCount = AdWaterfall.nativeCount = AdWaterfall.interstitialCount = 0;
        AdapterUtils.lastView = null;
        AdapterUtils.vungleNativeAd = null;
        AdapterUtils.vungleBanner = null;
        ShadowDialog.reset();
        while (next() != null) ;
        dispatches = 0;
        // The subclass counts each clearing of the slot and keeps the normal removeAllViews
        // behaviour.
        s = new LinearLayout(a) {
            @Override
            public void removeAllViews() {
                dispatches++;
                super.removeAllViews();
            }
        };
    }

    Intent next() {
        return shadowOf(a).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a private field by reflection. A Class argument reads a static field and any other
     * object reads its own field, so calls can nest, as in get(get(YandexMetrica.class, "config"),
     * "apiKey").
     */
    static Object get(Object o, String name) throws Exception {
        Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Puts the single network in the format's network list and replaces its fallback list. With no
     * fallback numbers the list is empty, so the waterfall has nothing to try after the first
     * network.
     */
    void set(String format, int network, int... fallback) throws Exception {
        cfg.getJSONObject("networks").put(format, new JSONArray().put(network));
        cfg.getJSONObject("fallback").put(format, new JSONArray(fallback));
    }

    /**
     * Gives network n the same id under every placement key, so any placement a format reads gets
     * that id. An empty id is how the tests make a network fail. For networks 2, 3 and 7 the SDK's
     * init is also called with the id.
     */
    void arrange(int n, String id) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : "banner nativebanner native mrec interstitial app".split(" ")) o.put(k, id);
        cfg.put(KEY[n], o);
        if (n == 2) UnityAds.initialize(a, id, false, true);
        if (n == 3) StartAppSDK.init(a, id, true);
        if (n == 7) Vungle.init(id, a, new EmptyVungleListener());
        if (n == 9) e.a.a.b.b(a, null, id, null);
        // Network 8 always clears m_2. Only a non-empty id also sets p_2 and runs initSdks; an
        // empty id skips both.
        if (n == 8) {
            m0.c_2.a.m_2 = null;
            if (!id.isEmpty()) {
                m0.c_2.a.p_2.set(true);
                AdWaterfall.initSdks(a);
            }
        }
    }

    /**
     * Idles the main looper after the call, so posted loads and fallback steps run before the
     * assertions.
     */
    void run(String format) {
        if (format.equals("banner")) AdWaterfall.loadBanner(s);
        else if (format.equals("native")) AdWaterfall.loadNativeAd(s);
        else AdWaterfall.showInterstitial(a, dest);
        idle();
    }

    /**
     * Flattens a view tree into text. Each TextView adds its text and a bar, each WebView adds its
     * last loaded url, and groups recurse into their children in order; one TextView reading Hi
     * gives Hi|.
     */
    static String text(View v) {
        String t = v instanceof TextView ? ((TextView) v).getText() + "|" : v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) t += text(((ViewGroup) v).getChildAt(i));
        return t;
    }

    /**
     * Checks that the started activity is the web interstitial screen and that its intent extra
     * matches dest. filterEquals compares action, data, type, class and categories, not object
     * identity.
     */
    void isWeb(Intent i, int n) {
        assertEquals(WebAds$WebInterstitial.class.getName(), i.getComponent().getClassName());
        assertTrue("" + n, dest.filterEquals(i.getParcelableExtra("intent")));
    }

    /**
     * Fails if any shown dialog is still open, then returns how many dialogs were shown in total.
     */
    int spinners() {
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        return ShadowDialog.getShownDialogs().size();
    }

    /**
     * The first pass for each n expects a lone network with a valid id to fill the slot with
     * WORD[n]. The second pass gives n an empty id and the fallback list n, f. The slot must then
     * show WORD[f] after exactly two clears. Network 10 has no second pass.
     */
    void slots(String format) throws Exception {
        for (int n = 1; n <= 10; n++) {
            clear();
            set(format, n);
            arrange(n, ID);
            run(format);
            assertTrue(format + n + text(s), text(s).contains(WORD[n]));
            if (n == 10) continue;
            // The fallback must differ from n, so network 4 falls back to 6 and every other
            // network to 4; n 1 gets fallback 1, 4 and n 4 gets 4, 6.
            int f = n == 4 ? 6 : 4;
            clear();
            set(format, n, n, f);
            arrange(n, "");
            arrange(f, ID);
            run(format);
            assertTrue(format + n + text(s), text(s).contains(WORD[f]));
            assertEquals(format + n, 2, dispatches);
        }
    }

    // Banner: each network's placeholder fills the slot; with no id the walk skips it once and the next fallback fills it;
    // a web banner's link that no app handles is dropped.
    @Test
    public void bannerFillsOrWalksOn() throws Exception {
        slots("banner");
        // With checkActivities on, starting an intent that no activity resolves throws. The web
        // banner's client must return true for a tel link and start nothing.
        shadowOf(a.getApplication()).checkActivities(true);
        // After slots ends, s holds the WebView from the last first pass, network 10.
        WebView w = (WebView) s.getChildAt(0);
        assertTrue(shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, "tel:1"));
        assertNull(next());
    }

    // Native: each network's placeholder fills the slot; with no id the walk skips it once and the next fallback fills it;
    // a rated ad shows its stars.
    @Test
    public void nativeFillsOrWalksOn() throws Exception {
        slots("native");
        // Checks the rating path of NativeAdContainer outside the waterfall: a star rating of 4.0
        // must reach the rating bar as 4f.
        NativeAdContainer c = new NativeAdContainer(a);
        c.setNativeAd(new NativeAd("h") {
            @Override
            public Double getStarRating() {
                return 4.0;
            }
        });
        assertEquals(4f, c.ratingBar.getRating(), 0);
    }

    // Interstitial: the destination opens after the ad is dismissed; with no id the walk skips to the web one.
    @Test
    public void interstitialShowsThenNavigatesOrWalksOn() throws Exception {
        // With a valid id, networks 1 to 9 must not navigate before the looper runs. After idle
        // the destination starts and exactly one dialog was shown and closed. Network 10 starts
        // the web interstitial at once.
        for (int n = 1; n <= 10; n++) {
            clear();
            set("interstitial", n, 10);
            arrange(n, ID);
            arrange(10, ID);
            AdWaterfall.showInterstitial(a, dest);
            if (n == 10) {
                isWeb(next(), n);
                continue;
            }
            assertNull(next());
            idle();
            assertTrue("" + n, dest.filterEquals(next()));
            assertEquals(1, spinners());
            clear();
            set("interstitial", n, n, 10);
            arrange(n, "");
            arrange(10, ID);
            run("interstitial");
            isWeb(next(), n);
            assertEquals("" + n, 1, spinners());
        }
    }

    // Pacing: with delay 1 every second call shows an ad (the web one here), the others navigate at once.
    @Test
    public void delayPacesEachFormat() throws Exception {
        // Each round records the banner and native child counts, plus d when the interstitial went
        // straight to dest or w when it started the web screen. With delay 1, rounds 1 and 3 give
        // 00d and rounds 2 and 4 give 11w, so the expected string is 00d11w00d11w.
        String got = "";
        for (String f : "banner native interstitial".split(" ")) {
            cfg.getJSONObject("delay").put(f, 1);
            set(f, 10);
        }
        arrange(10, ID);
        for (int i = 0; i < 4; i++) {
            LinearLayout b = new LinearLayout(a), m = new LinearLayout(a);
            AdWaterfall.loadBanner(b);
            AdWaterfall.loadNativeAd(m);
            AdWaterfall.showInterstitial(a, dest);
            got += b.getChildCount() + "" + m.getChildCount() + (dest.filterEquals(next()) ? "d" : "w");
        }
        assertEquals("00d11w00d11w", got);
    }

    // The walk retries a network only after another failed, stops at the end, and offline Facebook/AdMob walk on under their own ids;
    // an unknown id with no destination ends quietly.
    @Test
    public void fallbackWalkSkipsTheFailedNetworkAndStopsAtTheEnd() throws Exception {
        set("interstitial", 0, 0);
        // Network 0 plus an unknown fallback number, both with a null destination, must start
        // nothing and not throw.
        AdWaterfall.showInterstitial(a, null);
        AdWaterfall.showInterstitialFallback(5, a, null, -1);
        assertNull(next());
        for (String f : "banner native interstitial".split(" ")) {
            clear();
            set(f, 5, 5, 6, 5);
            arrange(5, "");
            arrange(6, "");
            run(f);
            assertEquals("", text(s));
            if (f.equals("interstitial")) {
                assertTrue(dest.filterEquals(next()));
                assertEquals(3, spinners());
            } else assertEquals(3, dispatches);
        }
        for (String f : "banner native".split(" ")) for (int n = 1; n <= 4; n += 3) {
            clear();
            // With no active network, networks 1 and 4 are expected to walk on even with valid
            // ids, so the slot must be filled by network 9 after two clears.
            shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            set(f, n, n, 9);
            arrange(n, ID);
            arrange(9, ID);
            run(f);
            assertTrue(f + n, text(s).contains("AdColony"));
            assertEquals(f + n, 2, dispatches);
        }
    }

    // The web network: the interstitial screen loads web.interstitial and its close control opens the destination.
    @Test
    public void webInterstitialClosesToTheDestination() throws Exception {
        set("interstitial", 10);
        arrange(10, ID);
        AdWaterfall.showInterstitial(a, dest);
        // The activity is built from the intent the waterfall started, so its extras hold the
        // destination. Closing it must start dest and finish the web screen.
        Activity w = Robolectric.buildActivity(WebAds$WebInterstitial.class, next()).setup().get();
        assertEquals(ID, shadowOf((WebView) w.findViewById(R.id.web_page)).getLastLoadedUrl());
        w.findViewById(R.id.web_close).performClick();
        assertTrue(dest.filterEquals(shadowOf(w).getNextStartedActivity()));
        assertTrue(w.isFinishing());
    }

    // initSdks: each SDK is started with what the config names; IronSource's inlined init runs to the end.
    @Test
    public void initSdksStartsEachSdkFromTheConfig() throws Exception {
        // Names one id per SDK. The assertions read each id back from the field its class kept,
        // either a public field or one read through get.
        AdWaterfall.adConfig = new JSONObject("{settings:{onesignal:os,privacy:'http://127.0.0.1/p'},mopub:{banner:mb},unity:{app:un},startio:{app:sa},"
                + "admob:{appopen:ao},yandex:{metrica:ym},vungle:{app:vg},ironsrc:{app:is},adcolony:{app:ac,banner:b,interstitial:i,mrec:m}}");
        // These start values let the last assertions watch v0's state move to INIT_IN_PROGRESS
        // during initSdks and to INITIATED once the looper runs.
        m0.c_2.a.p_2.set(true);
        v0.d().h(v0.b.NOT_INIT);
        AdWaterfall.initSdks(a);
        assertEquals("os", get(OneSignal.class, "appId"));
        assertSame(a, AudienceNetworkAds.context);
        assertEquals("mb", MoPub.configuration.adUnitId);
        assertEquals("un", get(UnityAds.class, "gameId"));
        assertEquals("sa", get(StartAppSDK.class, "appId"));
        assertSame(a, MobileAds.context);
        assertEquals("ym", get(get(YandexMetrica.class, "config"), "apiKey"));
        assertSame(a.getApplication(), get(YandexMetrica.class, "trackedApplication"));
        assertEquals("vg", Vungle.appId);
        assertEquals("ac", e.a.a.b.appId);
        assertArrayEquals(new String[]{"b", "i", "m"}, e.a.a.b.zoneIds);
        assertEquals("is", m0.c_2.a.m_2);
        assertEquals(v0.b.INIT_IN_PROGRESS, v0.d().c());
        idle();
        assertEquals(v0.b.INITIATED, v0.d().c());
    }

    // Consent: the form shows once loaded and the choice reaches StartApp (personalised = true); no StartApp, no form.
    @Test
    public void consentFormShowsAndHandsTheChoiceToStartApp() throws Exception {
        // One pass per button. The dialog appears only after idle and carries the privacy url in
        // its message; the positive button must leave consented true and the negative button
        // false.
        cfg.put("startio", new JSONObject().put("app", "sa")).put("settings", new JSONObject().put("privacy", "http://127.0.0.1/p"));
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            ShadowAlertDialog.reset();
            AdWaterfall.initSdks(a);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertTrue(shadowOf(d).getMessage().toString().contains("http://127.0.0.1/p"));
            d.getButton(button).performClick();
            idle();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, get(StartAppSDK.class, "consented"));
        }
        // Without a startio object, initSdks must show no dialog, even after idle.
        cfg.remove("startio");
        ShadowAlertDialog.reset();
        AdWaterfall.initSdks(a);
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
