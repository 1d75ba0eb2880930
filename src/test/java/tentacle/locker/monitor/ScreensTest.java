/*
 * Robolectric tests that drive each screen of the app and check the intents it starts, the keys it
 * writes to the "prefs" file and the static state of AdWaterfall. Those statics outlive a single
 * test, so reset rebuilds the ad config and zeroes the counters before each one, and tests then
 * add sections with put. Launcher tests go through launch, which serves a JSON text over a
 * ConfigServer, builds the launcher and polls until it starts a screen or shows its back control.
 * The helpers go, tap, opens, viewed and goesTo turn a click into an assertion on the next started
 * intent.
 */
package tentacle.locker.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.preference.PreferenceFragmentCompat;
import app.ads.waterfall.AdWaterfall;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.monitor.app.ads.view.WebAds$WebInterstitial;
import com.monitor.app.screens.main.*;
import com.monitor.bgdd.bccn.cxcs.FunnelIntroActivity;
import com.monitor.features.screens.funnel.FunnelStepActivity;
import com.monitor.home.core.screens.activities.SettingsActivity;
import com.monitor.nnxs.vswz.zzzsc.kajkclass;
import com.monitor.ui.onboarding.*;
import com.monitor.ui.onboarding.main.BaseActivity;
import config.ConfigServer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import org.json.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The home hub's MainActivity, which is a different class from the launcher MainActivity
     * imported from com.monitor.app.screens.main; the assertions compare class names.
     */
    static final Class<? extends Activity> HOME = com.monitor.home.core.screens.activities.MainActivity.class;
    /**
     * The store page that share, rate and the base screen's share are expected to open as a VIEW
     * intent.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=tentacle.locker.monitor";
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Both are set by every launch call and read afterwards by failed, intro and the back-click
     * check, so they always refer to the latest launch.
     */
    ActivityController<MainActivity> launched;
    MainActivity launcher;

    @Before
    public void reset() throws Exception {
        // The config is replaced rather than edited, so a section that one test adds with put
        // never reaches the next test. org.json's parser accepts these unquoted keys.
        AdWaterfall.adConfig = new JSONObject("{networks:{interstitial:[4],banner:[4]},delay:{interstitial:99,banner:99}}");
        // A chained assignment: all three counters start at zero in each test.
        AdWaterfall.interstitialCount = AdWaterfall.bannerCount = AdWaterfall.lockerCount = 0;
    }

    /**
     * Replaces a whole top-level section. The value is parsed by org.json, which accepts the
     * single-quoted and unquoted forms that the tests use.
     */
    static void put(String k, String v) throws Exception {
        AdWaterfall.adConfig.put(k, new JSONObject(v));
    }

    /**
     * Mode 0 is MODE_PRIVATE. The tests read app_open, funnel_done and locker_done from this file.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
    }

    /**
     * setup runs the activity through create, start and resume. A null intent lets Robolectric
     * supply a default one.
     */
    static <T extends Activity> T go(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls walk the queue and
     * give null once it is empty; every assertNull after a click relies on this.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Returns the oldest intent not yet taken rather than necessarily the one this click started,
     * so earlier intents must be consumed before tapping.
     */
    static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return next(a);
    }

    static void opens(Activity a, int id, Class<?> c) {
        goesTo(c, tap(a, id));
    }

    static void viewed(Intent n, String url) {
        assertEquals(Intent.ACTION_VIEW, n.getAction());
        assertEquals(url, n.getDataString());
    }

    /**
     * Advances the paused main looper's clock by s seconds and runs whatever falls due; idle(0)
     * runs only the tasks that are due now.
     */
    static void idle(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    /**
     * A null json starts no server, so the fetch fails. Single quotes become double quotes so that
     * config literals fit inside Java strings; "oops" has no quotes and stays invalid.
     */
    Intent launch(String json) throws Exception {
        ConfigServer s = json == null ? null : ConfigServer.start(Files.writeString(tmp.newFile().toPath(), json.replace('\'', '"')), 8080);
        try {
            launcher = (launched = Robolectric.buildActivity(MainActivity.class).setup()).get();
            View back = launcher.findViewById(R.id.launcher_back);
            Intent n = null;
            // The loop stops on the first started intent, when the back control shows (the failure
            // path), or after 10 s of wall time, in which case it returns null. It sleeps for real
            // between rounds because idling the looper does not move time outside it.
            for (long end = System.currentTimeMillis() + 10000; n == null && back.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
                idle(0);
                n = next(launcher);
            }
            return n;
        } finally {
            // The server is stopped even if the build throws, so port 8080 is free for the next
            // launch; one test launches three times in a row.
            if (s != null) s.stop();
        }
    }

    void failed() {
        // Both checks apply to the launcher from the latest launch call.
        assertEquals("Could not load the configuration.", ((TextView) launcher.findViewById(R.id.launcher_message)).getText().toString());
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.launcher_back).getVisibility());
    }

    // start: the launcher loads the served config, fills the waterfall, counts app_open and opens the intro
    @Test
    public void launcherOpensIntro() throws Exception {
        // An empty settings.update leads to the intro, whereas 'u' leads to UpdateActivity in the
        // next test. The modules section lands in extraConfig and the pictures array lands in
        // AdWaterfall.pictures.
        assertEquals(IntroActivity.class.getName(), launch("{'settings':{'update':''},'modules':{'m':[]},'pictures':['p']}").getComponent().getClassName());
        assertTrue(AdWaterfall.adConfig.has("settings"));
        assertTrue(AdWaterfall.extraConfig.has("m"));
        assertEquals("p", AdWaterfall.pictures.get(0));
        // app_open starts absent, reads as 0, and the launch raises it to 1.
        assertEquals(1, prefs().getInt("app_open", 0));
        assertTrue(launcher.isFinishing());
    }

    // launcher: update link opens UpdateActivity, absent sections become empty, app_open adds one; bad JSON or no server show the message and back closes
    @Test
    public void launcherUpdateAndFailures() throws Exception {
        // Both are preset to non-empty values, so the length checks after the launch show that a
        // config without modules or pictures replaces them with empty ones.
        AdWaterfall.extraConfig = AdWaterfall.adConfig;
        AdWaterfall.pictures = new JSONArray("[1]");
        // Preset to 4 so that the launch is seen to add one, giving 5.
        prefs().edit().putInt("app_open", 4).commit();
        assertEquals(UpdateActivity.class.getName(), launch("{'settings':{'update':'u'}}").getComponent().getClassName());
        assertEquals(0, AdWaterfall.extraConfig.length());
        assertEquals(0, AdWaterfall.pictures.length());
        assertEquals(5, prefs().getInt("app_open", 0));
        // "oops" cannot be parsed, so no screen is started and the failure message shows.
        assertNull(launch("oops"));
        failed();
        // With no server the fetch fails in the same way.
        assertNull(launch(null));
        failed();
        launcher.findViewById(R.id.launcher_back).performClick();
        assertTrue(launcher.isFinishing());
    }

    // app-open ad, joined as the app joins it (the host installs the manifest's providers first): with
    // admob.appopen empty none is fetched; set, the intro fetches one, shows it over the intro when the
    // app comes back to the foreground, and fetches a new one once it is dismissed
    @Test
    @Config(instrumentedPackages = "androidx.lifecycle") // a sandbox of its own: ProcessLifecycleOwner is a static singleton
    public void appOpenAd() throws Exception {
        StartApp.installProviders();
        // With an empty admob.appopen the intro runs its full lifecycle and no AppOpenManager is
        // registered among the application's lifecycle callbacks.
        intro("").pause().stop().destroy();
        assertNull(appOpenManager());
        ActivityController<IntroActivity> intro = intro("ao");
        AppOpenManager m = appOpenManager();
        // Runs the queued ad fetch, so appOpenAd is set before it is read.
        idle(0);
        AppOpenAd ad = m.appOpenAd;
        assertNotNull(ad);
        intro.pause().stop();
        // Moving the only activity to the background and idling for a second lets the process-wide
        // lifecycle report the background; no ad shows while there.
        idle(1);
        assertFalse(AppOpenManager.isShowingAd);
        // Coming back to the foreground shows the stored ad over the resumed intro.
        intro.restart().resume();
        assertTrue(AppOpenManager.isShowingAd);
        assertSame(intro.get(), m.currentActivity);
        // Running the looper completes the dismissal, and a fresh ad replaces the one that was
        // shown.
        idle(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(m.appOpenAd);
        assertNotSame(ad, m.appOpenAd);
    }

    // the launcher's config, then the intro from the launcher's intent, the launcher paused and closed around it as Android does
    ActivityController<IntroActivity> intro(String appOpen) throws Exception {
        // The intro is built from the intent the launcher started, so this launch must route to
        // IntroActivity; the served config holds only the admob section.
        ActivityController<IntroActivity> intro = Robolectric.buildActivity(IntroActivity.class, launch("{'admob':{'appopen':'" + appOpen + "'}}"));
        // The launcher pauses before the intro is set up and stops and is destroyed only
        // afterwards, matching the order in which Android hands over between two activities.
        launched.pause();
        intro.setup();
        launched.stop().destroy();
        return intro;
    }

    /**
     * Reads Application's private callback list by reflection and returns the first AppOpenManager
     * in it, or null when none is registered.
     */
    static AppOpenManager appOpenManager() throws Exception {
        Field f = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
        f.setAccessible(true);
        for (Object o : (List<?>) f.get(RuntimeEnvironment.getApplication())) {
            if (o instanceof AppOpenManager) return (AppOpenManager) o;
        }
        return null;
    }

    // intro: SDK init shows the consent form, next shows after 4 s and opens the funnel step, back goes to BaseActivity
    @Test
    public void intro() throws Exception {
        // The startio section and a privacy url are given; the consent dialog is checked after the
        // looper runs the SDK init.
        put("startio", "{app:'s'}");
        put("settings", "{privacy:'http://127.0.0.1/p'}");
        IntroActivity i = go(IntroActivity.class, null);
        idle(0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        View next = i.findViewById(com.mopub.mobileads.R.id.next);
        // After 3 s the next control is still hidden; one more second brings the total to 4 s and
        // it shows.
        idle(3);
        assertEquals(View.GONE, next.getVisibility());
        idle(1);
        assertEquals(View.VISIBLE, next.getVisibility());
        opens(i, com.mopub.mobileads.R.id.next, FunnelStepActivity.class);
        i.onBackPressed();
        Intent b = next(i);
        assertEquals(BaseActivity.class.getName(), b.getComponent().getClassName());
        // A non-zero masked value means the back intent carries FLAG_ACTIVITY_NO_ANIMATION.
        assertNotEquals(0, b.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    // base screen: start goes to the intro while the funnel is on, share opens the store page, exit closes
    @Test
    public void base() throws Exception {
        // funnel is true and funnel_done is unset, so start leads to the intro.
        put("settings", "{funnel:true}");
        BaseActivity b = go(BaseActivity.class, null);
        opens(b, R.id.base_start, IntroActivity.class);
        viewed(tap(b, R.id.base_share), STORE);
        b.findViewById(R.id.base_exit).performClick();
        assertTrue(b.isFinishing());
    }

    // FunnelClickListener: no settings, funnel off or funnel_done all go to the home hub
    @Test
    public void baseStartGoesHome() throws Exception {
        // The three cases run in sequence: no settings section, funnel false, and funnel true with
        // funnel_done set.
        BaseActivity b = go(BaseActivity.class, null);
        opens(b, R.id.base_start, HOME);
        put("settings", "{funnel:false}");
        opens(b, R.id.base_start, HOME);
        put("settings", "{funnel:true}");
        prefs().edit().putBoolean("funnel_done", true).commit();
        opens(b, R.id.base_start, HOME);
    }

    // funnel step: records funnel_done, opens the home hub, finishes
    @Test
    public void funnelStep() {
        // Creating the step alone writes funnel_done, starts home and finishes.
        FunnelStepActivity f = go(FunnelStepActivity.class, null);
        assertTrue(prefs().getBoolean("funnel_done", false));
        assertEquals(HOME.getName(), next(f).getComponent().getClassName());
        assertTrue(f.isFinishing());
    }

    // home hub: modules, settings, share text
    @Test
    public void home() {
        Activity h = go(HOME, null);
        opens(h, R.id.home_modules, ModulesActivity.class);
        opens(h, R.id.home_settings, SettingsActivity.class);
        Intent s = tap(h, R.id.home_share);
        assertEquals(Intent.ACTION_SEND, s.getAction());
        assertEquals("text/plain", s.getType());
        assertEquals("Tentacle Locker Monitor\n\nDownload now:\n" + STORE, s.getStringExtra(Intent.EXTRA_TEXT));
    }

    // settings: privacy opens settings.privacy (nothing without settings), rate opens the store page
    @Test
    public void settings() throws Exception {
        SettingsActivity s = go(SettingsActivity.class, null);
        // The preference fragment sits in the activity's content container.
        PreferenceFragmentCompat f = (PreferenceFragmentCompat) s.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // With no settings section, privacy starts nothing.
        f.findPreference("privacy").performClick();
        assertNull(next(s));
        put("settings", "{privacy:'http://127.0.0.1/p'}");
        f.findPreference("privacy").performClick();
        viewed(next(s), "http://127.0.0.1/p");
        f.findPreference("rate").performClick();
        viewed(next(s), STORE);
    }

    // update screen: its control opens settings.update, back is ignored
    @Test
    public void update() throws Exception {
        put("settings", "{update:'market://details?id=x'}");
        UpdateActivity u = go(UpdateActivity.class, null);
        viewed(tap(u, R.id.getItOn), "market://details?id=x");
        u.onBackPressed();
        // Back is swallowed, so the activity stays open.
        assertFalse(u.isFinishing());
    }

    /**
     * Sets link and key k1 and opens the locker with the destination home intent in the "intent"
     * extra.
     */
    kajkclass locker() throws Exception {
        put("locker", "{link:'http://127.0.0.1/k',key:'k1'}");
        return go(kajkclass.class, new Intent().putExtra("intent", new Intent(RuntimeEnvironment.getApplication(), HOME)));
    }

    static void key(kajkclass k, String s) {
        ((EditText) k.findViewById(R.id.locker_key)).setText(s);
    }

    // locker: the link opens the web screen, the right key records locker_done and starts the intent extra
    @Test
    public void lockerUnlocks() throws Exception {
        kajkclass k = locker();
        Intent l = tap(k, R.id.locker_link);
        assertEquals(WebActivity.class.getName(), l.getComponent().getClassName());
        assertEquals("http://127.0.0.1/k", l.getStringExtra("url"));
        key(k, "k1");
        // The matching key starts the wrapped destination from the extra.
        assertEquals(HOME.getName(), tap(k, R.id.locker_unlock).getComponent().getClassName());
        assertTrue(prefs().getBoolean("locker_done", false));
        assertTrue(k.isFinishing());
    }

    // locker: a wrong key, or an empty key even when locker.key is empty, shows the message and stays
    @Test
    public void lockerRefusesKey() throws Exception {
        kajkclass k = locker();
        key(k, "k2");
        assertNull(tap(k, R.id.locker_unlock));
        // Both the configured key and the input are empty here, and the unlock is still refused.
        AdWaterfall.adConfig.getJSONObject("locker").put("key", "");
        key(k, "");
        assertNull(tap(k, R.id.locker_unlock));
        // Two toasts, one for each refusal.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Wrong key", ShadowToast.getTextOfLatestToast());
        assertFalse(k.isFinishing());
        assertFalse(prefs().getBoolean("locker_done", false));
    }

    /**
     * Returns either the destination itself or a kajkclass intent that wraps it in the "intent"
     * extra.
     */
    static Intent gate(Activity a) {
        AdWaterfall.showWithLocker(a, new Intent(a, HOME));
        return next(a);
    }

    static void goesTo(Class<?> c, Intent n) {
        assertEquals(c.getName(), n.getComponent().getClassName());
    }

    // showWithLocker: the locker only with link and key, app_open % frequency == 0, no locker_done, after delay calls
    @Test
    public void lockerGate() throws Exception {
        // With delay 1 and app_open 2 (2 % 2 == 0), the first call still goes home and the second
        // opens the locker. Then app_open 3 gives 3 % 2 == 1, home; app_open 4 with locker_done
        // set, home; an empty link or an empty key, home; both set again, the locker.
        put("locker", "{link:'l',key:'k',frequency:2,delay:1}");
        BaseActivity b = go(BaseActivity.class, null);
        prefs().edit().putInt("app_open", 2).commit();
        goesTo(HOME, gate(b));
        Intent l = gate(b);
        goesTo(kajkclass.class, l);
        goesTo(HOME, l.getParcelableExtra("intent"));
        prefs().edit().putInt("app_open", 3).commit();
        goesTo(HOME, gate(b));
        prefs().edit().putInt("app_open", 4).putBoolean("locker_done", true).commit();
        goesTo(HOME, gate(b));
        prefs().edit().putBoolean("locker_done", false).commit();
        put("locker", "{link:'',key:'k',frequency:2}");
        goesTo(HOME, gate(b));
        put("locker", "{link:'l',key:'',frequency:2}");
        goesTo(HOME, gate(b));
        put("locker", "{link:'l',key:'k',frequency:2}");
        goesTo(kajkclass.class, gate(b));
    }

    // web screen: loads the url extra, its control shows the hidden view whose control closes; downloads open VIEW
    @Test
    public void web() {
        WebActivity w = go(WebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/w"));
        WebView v = w.findViewById(R.id.web_page);
        assertEquals("http://127.0.0.1/w", shadowOf(v).getLastLoadedUrl());
        // The hidden view starts gone and shows only after web_more is clicked.
        assertEquals(View.GONE, w.hiddenView.getVisibility());
        w.findViewById(R.id.web_more).performClick();
        assertEquals(View.VISIBLE, w.findViewById(R.id.web_hidden).getVisibility());
        // The download listener is called directly; the file url comes back as a VIEW intent.
        shadowOf(v).getDownloadListener().onDownloadStart("http://127.0.0.1/f", "", "", "", 0);
        viewed(next(w), "http://127.0.0.1/f");
        w.findViewById(R.id.web_close).performClick();
        assertTrue(w.isFinishing());
    }

    // web interstitial: the waterfall opens it with the destination, the page loads, close starts the destination and finishes
    @Test
    public void webInterstitial() throws Exception {
        // The config is replaced with one interstitial network list, zero delay and a web
        // interstitial url, so the waterfall starts WebInterstitial carrying the destination.
        AdWaterfall.adConfig = new JSONObject("{networks:{interstitial:[10]},delay:{interstitial:0},web:{interstitial:'http://127.0.0.1/i'}}");
        BaseActivity b = go(BaseActivity.class, null);
        AdWaterfall.showInterstitial(b, new Intent(b, HOME));
        WebAds$WebInterstitial w = go(WebAds$WebInterstitial.class, next(b));
        assertEquals("http://127.0.0.1/i", shadowOf((WebView) w.findViewById(R.id.web_page)).getLastLoadedUrl());
        opens(w, R.id.web_close, HOME);
        assertTrue(w.isFinishing());
    }

    // InterstitialCloseClickListener: no extra, another app's or an unresolved intent start nothing; grant flags are removed
    @Test
    public void webInterstitialCloseOwnAppOnly() throws Exception {
        put("web", "{interstitial:'x'}");
        // The foreign activity is registered, so the second case resolves but belongs to another
        // package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.other", "com.other.A"));
        // The cases are no extra, another app's explicit intent and an implicit VIEW url; each
        // closes without starting anything.
        for (Intent e : new Intent[]{null, new Intent().setClassName("com.other", "com.other.A"), new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/"))}) {
            WebAds$WebInterstitial w = go(WebAds$WebInterstitial.class, e == null ? null : new Intent().putExtra("intent", e));
            assertNull(tap(w, R.id.web_close));
            assertTrue(w.isFinishing());
        }
        // An own-app intent carrying both URI grant flags.
        Intent g = new Intent(RuntimeEnvironment.getApplication(), HOME).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent n = tap(go(WebAds$WebInterstitial.class, new Intent().putExtra("intent", g)), R.id.web_close);
        goesTo(HOME, n);
        // The started intent reaches home with both grant flags cleared.
        assertEquals(0, n.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    // funnel chain: each control opens what its listener names
    @Test
    public void funnelChain() {
        Activity d = go(DetailActivity.class, null);
        opens(d, R.id.detail_preview, ContentActivity.class);
        opens(d, R.id.detail_view, ContentActivity.class);
        Activity c = go(ContentActivity.class, null);
        opens(c, R.id.content_continue, RateActivity.class);
        opens(c, R.id.content_retry, RateActivity.class);
        Activity r = go(RateActivity.class, null);
        viewed(tap(r, R.id.rate_rate), STORE);
        opens(r, R.id.rate_home, LaunchActivity.class);
        opens(go(LaunchActivity.class, null), R.id.launch_open, FunnelIntroActivity.class);
        opens(go(FunnelIntroActivity.class, null), R.id.funnel_open, SettingsActivity.class);
    }
}
