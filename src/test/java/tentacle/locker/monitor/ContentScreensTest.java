/*
 * Robolectric tests that launch the app's content screens with JSON extras or shared
 * configuration, then follow the intents their clicks start. The reset method pins every ad type
 * to network 4 with the unit names nb and nv, and zeroes the static counters. This lets filled ad
 * slots be recognised by their primary text. Helpers start activities from classes or from
 * captured intents, pop the next started intent from the application shadow, lay out recycler
 * views so their holders exist, and read the native ad placed in a slot. Tests change
 * AdWaterfall's static fields directly, which is why reset rewrites all of them.
 */
package tentacle.locker.monitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdContainer;
import app.ads.waterfall.AdWaterfall;
import app.photos.ui.PhotoAdapter;
import app.settings.handlers.CollectionAdapter;

import com.monitor.app.screens.main.WebActivity;
import com.monitor.home.core.screens.activities.SubjectDetailActivity;
import com.monitor.nnxs.vswz.zzzsc.kajkclass;
import com.monitor.ui.GalleryActivity;
import com.monitor.ui.HomeActivity;
import com.monitor.ui.PhotoViewActivity;
import com.monitor.ui.SubjectArticleActivity;
import com.monitor.ui.SubjectListActivity;
import com.monitor.ui.onboarding.ModulesActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    /**
     * A subject with an empty image and one article section whose action points at a local URL.
     * Several tests launch screens with it and compare against its text.
     */
    static final String SUBJ = "{\"title\":\"T1\",\"image\":\"\",\"article\":[{\"heading\":\"H\",\"paragraph\":\"P\",\"action\":\"Go\",\"url\":\"http://127.0.0.1/a\"}]}";
    /**
     * The market link that the rate buttons are expected to open for this package.
     */
    static final String MARKET = "market://details?id=tentacle.locker.monitor";
    Application app;

    @Before
    public void reset() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Network 4 serves every ad type with empty fallbacks, and the admob section supplies the
        // nb and nv names that ad() reads back. The settings and frequency objects start empty, so
        // each test adds only the keys it exercises.
        AdWaterfall.adConfig = new JSONObject("{networks:{banner:[4],native:[4],interstitial:[4]},delay:{banner:0,native:0,interstitial:99},"
                + "fallback:{banner:[],native:[],interstitial:[]},admob:{nativebanner:'nb',native:'nv'},settings:{},frequency:{}}");
        AdWaterfall.extraConfig = new JSONObject();
        AdWaterfall.pictures = new JSONArray();
        // These counters are static and outlive a single test, so they are zeroed here.
        AdWaterfall.interstitialCount = AdWaterfall.bannerCount = AdWaterfall.nativeCount = AdWaterfall.lockerCount = 0;
    }

    /**
     * Returns the live section object, so a put on it changes AdWaterfall.adConfig directly.
     */
    static JSONObject cfg(String section) {
        return AdWaterfall.adConfig.optJSONObject(section);
    }

    <T extends Activity> T start(Class<T> c, String... kv) {
        Intent i = new Intent(app, c);
        // The kv arguments are key and value pairs, and each pair becomes a string extra.
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T start(Intent i) throws Exception {
        // Starts the activity named by an intent captured from an earlier click, keeping its
        // extras, so a chain of screens can be followed.
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    Intent next() {
        // Pops the next activity intent started on the application, or null if none was started
        // since the last pop.
        return shadowOf(app).getNextStartedActivity();
    }

    Intent opened(Class<?> c) {
        Intent i = next();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    void assertView(String data) {
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(data, i.getDataString());
    }

    static String ad(View root, int slot) {
        // Idling the main looper lets posted ad loads finish. The first child of the slot is then
        // read as a NativeAdContainer, whose text shows which configured unit filled it.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup g = root.findViewById(slot);
        return ((NativeAdContainer) g.getChildAt(0)).primaryText.getText().toString();
    }

    static View item(Activity a, int list, int pos) {
        RecyclerView r = a.findViewById(list);
        // A RecyclerView that is not laid out has no view holders. It is measured and laid out at
        // 480 by 4000 px, which is tall enough to bind the positions these tests use.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 4000);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test // modules: the extra's keys listed, a nested module and a subject list opened, both ad slots filled
    public void modules() throws Exception {
        // Keys A and S become two rows. A nested object opens another ModulesActivity with that
        // object, and an array of subjects opens SubjectListActivity.
        ModulesActivity a = start(ModulesActivity.class, "modules", "{\"A\":{\"B\":[1]},\"S\":[" + SUBJ + "]}");
        assertEquals(2, count(a, R.id.recycler));
        assertEquals("S", text(item(a, R.id.recycler, 1), R.id.guide_item_text));
        item(a, R.id.recycler, 0).performClick();
        assertEquals("{\"B\":[1]}", opened(ModulesActivity.class).getStringExtra("modules"));
        item(a, R.id.recycler, 1).performClick();
        // The subjects extra escapes slashes in the URL, so \/ is undone before comparing with
        // SUBJ.
        assertEquals("[" + SUBJ + "]", opened(SubjectListActivity.class).getStringExtra("subjects").replace("\\/", "/"));
        // With content present, the noContent view and the art card stay gone. Both native slots
        // are filled, the medium slot with nv and the small slot with nb.
        assertEquals(View.GONE, shown(a, R.id.noContent));
        assertEquals(View.GONE, shown(a, R.id.art_card));
        assertEquals("nv", ad(a.getWindow().getDecorView(), R.id.medium_space));
        assertEquals("nb", ad(a.getWindow().getDecorView(), R.id.small_space));
    }

    @Test // modules rules: extraConfig without the extra, settings.serial opens the article, an empty list opens nothing, the art card opens the gallery, nothing or bad JSON to list
    public void modulesRules() throws Exception {
        // With no modules extra, the rows come from extraConfig, and settings.serial makes a
        // subject row open SubjectArticleActivity. The non-empty pictures array shows the art
        // card.
        AdWaterfall.extraConfig = new JSONObject("{X:[" + SUBJ + "],E:[]}");
        AdWaterfall.pictures = new JSONArray("['p']");
        cfg("settings").put("serial", true);
        ModulesActivity a = start(ModulesActivity.class);
        assertEquals("X", text(item(a, R.id.recycler, 0), R.id.guide_item_text));
        item(a, R.id.recycler, 0).performClick();
        assertEquals("T1", new JSONArray(opened(SubjectArticleActivity.class).getStringExtra("subjects")).getJSONObject(0).getString("title"));
        // E holds an empty array, so clicking its row starts nothing.
        item(a, R.id.recycler, 1).performClick();
        assertNull(next());
        assertEquals(View.VISIBLE, shown(a, R.id.art_card));
        a.findViewById(R.id.art_card).performClick();
        opened(GalleryActivity.class);
        // An empty extraConfig shows the noContent view over an empty list. Malformed modules JSON
        // also leaves the list empty but keeps noContent gone.
        AdWaterfall.extraConfig = new JSONObject();
        a = start(ModulesActivity.class);
        assertEquals(View.VISIBLE, shown(a, R.id.noContent));
        assertEquals(0, count(a, R.id.recycler));
        a = start(ModulesActivity.class, "modules", "{bad");
        assertEquals(View.GONE, shown(a, R.id.noContent));
        assertEquals(0, count(a, R.id.recycler));
    }

    @Test // subject list: subjects bound with an ad card after every frequency.collection, a card opens the preview, art card, rate, both banners
    public void subjectList() throws Exception {
        // With collection 2, three subjects become four rows: a, b, an ad card at position 2, and
        // c at position 3.
        cfg("frequency").put("collection", 2);
        AdWaterfall.pictures = new JSONArray("['p']");
        SubjectListActivity a = start(SubjectListActivity.class, "subjects", "[{title:'a'},{title:'b'},{title:'c'}]");
        assertEquals(4, count(a, R.id.recycler));
        assertEquals("b", text(item(a, R.id.recycler, 1), R.id.crd_txt));
        assertEquals("nv", ad(item(a, R.id.recycler, 2), R.id.medium_space));
        item(a, R.id.recycler, 3).performClick();
        // The card opens the preview screen, the SubjectListActivity in the home.core package, and
        // passes that single subject as JSON.
        assertEquals("{\"title\":\"c\"}", opened(com.monitor.home.core.screens.activities.SubjectListActivity.class).getStringExtra("subject"));
        a.findViewById(R.id.art_card).performClick();
        opened(GalleryActivity.class);
        a.findViewById(R.id.starRate).performClick();
        assertView(MARKET);
        // The gallery banner slot and the small slot both show the nb unit.
        assertEquals("nb", ad(a.getWindow().getDecorView(), R.id.gallery_small_space));
        assertEquals("nb", ad(a.getWindow().getDecorView(), R.id.small_space));
        // With no pictures, the art card is hidden.
        AdWaterfall.pictures = new JSONArray();
        assertEquals(View.GONE, shown(start(SubjectListActivity.class, "subjects", "[]"), R.id.art_card));
    }

    @Test // ad card spacing: 3 without frequency, 0 turns slots off, a non-object subject or empty picture is an ad card
    public void adSpacing() throws Exception {
        // Without a frequency section an ad card follows every three rows, so four items make five
        // rows.
        AdWaterfall.adConfig.remove("frequency");
        CollectionAdapter c = new CollectionAdapter(new JSONArray("['x',{},{},{}]"));
        PhotoAdapter p = new PhotoAdapter(new JSONArray("['a','','c','d']"));
        assertEquals(5, c.getItemCount());
        assertEquals(5, p.getItemCount());
        // View type 1 marks an ad row. The non-object x and the empty picture are shown as ad rows
        // in their own places, and the inserted card lands at index 3 in both lists.
        assertEquals("1,0,0,1,0", types(c));
        assertEquals("0,1,0,1,0", types(p));
        // A frequency of 0 stops insertion, so four items stay four rows.
        AdWaterfall.adConfig.put("frequency", new JSONObject("{collection:0,portfolio:0}"));
        assertEquals(4, new CollectionAdapter(new JSONArray("[{},{},{},{}]")).getItemCount());
        assertEquals(4, new PhotoAdapter(new JSONArray("['a','b','c','d']")).getItemCount());
    }

    static String types(RecyclerView.Adapter<?> a) {
        StringBuilder s = new StringBuilder();
        // Joins the view type of each position with commas, so a whole list can be compared in one
        // assertion.
        for (int i = 0; i < a.getItemCount(); i++) s.append(i > 0 ? "," : "").append(a.getItemViewType(i));
        return s.toString();
    }

    @Test // subject preview opens the detail with its subject; the detail shows its non-empty parts and the action opens the web screen
    public void subjectPreviewAndDetail() throws Exception {
        // The preview shows the subject title, and subject_open starts SubjectDetailActivity,
        // which is then launched from that very intent.
        Activity p = start(com.monitor.home.core.screens.activities.SubjectListActivity.class, "subject", SUBJ);
        assertEquals("T1", text(p.getWindow().getDecorView(), R.id.subject_name));
        p.findViewById(R.id.subject_open).performClick();
        Activity d = start(opened(SubjectDetailActivity.class));
        assertEquals("T1", text(d.getWindow().getDecorView(), R.id.subject_name));
        // The second child of subject_sections holds three views for SUBJ's section. Its child 1
        // shows the paragraph P, and its child 2 opens the section URL in WebActivity.
        ViewGroup s = (ViewGroup) ((ViewGroup) d.findViewById(R.id.subject_sections)).getChildAt(1);
        assertEquals(3, s.getChildCount());
        assertEquals("P", ((TextView) s.getChildAt(1)).getText().toString());
        s.getChildAt(2).performClick();
        assertEquals("http://127.0.0.1/a", opened(WebActivity.class).getStringExtra("url"));
    }

    @Test // locker gate: with link and key it stands before the destination (carried as "intent"); once done, the destination opens
    public void lockerGate() throws Exception {
        // A locker with link, key, frequency 1 and delay 0 makes the open click start kajkclass.
        // The real destination travels as its intent extra.
        AdWaterfall.adConfig.put("locker", new JSONObject("{link:'l',key:'k',frequency:1,delay:0}"));
        Activity p = start(com.monitor.home.core.screens.activities.SubjectListActivity.class, "subject", SUBJ);
        p.findViewById(R.id.subject_open).performClick();
        Intent dest = opened(kajkclass.class).getParcelableExtra("intent");
        assertEquals(SubjectDetailActivity.class.getName(), dest.getComponent().getClassName());
        // Setting locker_done in the prefs file lets the same click go straight to the detail
        // screen. commit writes synchronously, so the flag is stored before that click.
        app.getSharedPreferences("prefs", 0).edit().putBoolean("locker_done", true).commit();
        p.findViewById(R.id.subject_open).performClick();
        opened(SubjectDetailActivity.class);
    }

    @Test // article: the first subject's title and sections, next opens the rest, the last next goes home, native slot filled, no article array shows the title alone
    public void article() throws Exception {
        // Two subjects are passed: the first has one article section and the second has an empty
        // article array.
        SubjectArticleActivity a = start(SubjectArticleActivity.class, "subjects", "[" + SUBJ + ",{title:'T2',article:[]}]");
        assertEquals("T1", text(a.getWindow().getDecorView(), R.id.subject_title));
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.subject_article)).getChildCount());
        assertEquals("nv", ad(a.getWindow().getDecorView(), R.id.medium_space));
        // Next starts another SubjectArticleActivity, and the test launches it from the captured
        // intent. Next on the last subject opens HomeActivity.
        a.findViewById(R.id.subject_next).performClick();
        Activity b = start(opened(SubjectArticleActivity.class));
        assertEquals("T2", text(b.getWindow().getDecorView(), R.id.subject_title));
        b.findViewById(R.id.subject_next).performClick();
        opened(HomeActivity.class);
        // With malformed subjects JSON, the next button still goes home.
        start(SubjectArticleActivity.class, "subjects", "{bad").findViewById(R.id.subject_next).performClick();
        opened(HomeActivity.class);
        // A subject with no article key shows only its title and no section views.
        b = start(SubjectArticleActivity.class, "subjects", "[{title:'T3'}]");
        assertEquals("T3", text(b.getWindow().getDecorView(), R.id.subject_title));
        assertEquals(0, ((ViewGroup) b.findViewById(R.id.subject_article)).getChildCount());
    }

    @Test // gallery: pictures with an ad card after every frequency.portfolio, a picture opens the photo view, rate, banner
    public void gallery() throws Exception {
        // With portfolio 2, an ad card sits at index 2, so three pictures make four rows and index
        // 3 holds p2.
        cfg("frequency").put("portfolio", 2);
        AdWaterfall.pictures = new JSONArray("['p0','p1','p2']");
        GalleryActivity g = start(GalleryActivity.class);
        assertEquals(4, count(g, R.id.galleryRecyclerView));
        assertEquals("nv", ad(item(g, R.id.galleryRecyclerView, 2), R.id.medium_space));
        item(g, R.id.galleryRecyclerView, 3).performClick();
        assertEquals("p2", opened(PhotoViewActivity.class).getStringExtra("picture"));
        g.findViewById(R.id.starRate).performClick();
        assertView(MARKET);
        assertEquals("nb", ad(g.getWindow().getDecorView(), R.id.small_space));
    }

    /**
     * Replaces WallpaperManager.setBitmap so the bitmap is recorded in the static field set
     * instead of being applied, and returns 1. Because the field is static, the test can poll it.
     */
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static Bitmap set;

        @Implementation
        protected int setBitmap(Bitmap b, Rect hint, boolean backup, int which) {
            set = b;
            return 1;
        }
    }

    @Test // photo view: the photo toggles the card, the card asks, confirming sets the wallpaper (Robolectric's shadow needs SDK 36)
    @Config(shadows = Wallpapers.class)
    public void photoView() throws Exception {
        // A real 4 by 4 PNG is written to a temporary file, so the activity can decode it from the
        // path passed as the picture extra.
        File f = File.createTempFile("pic", ".png");
        f.deleteOnExit();
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        PhotoViewActivity a = start(PhotoViewActivity.class, "picture", f.getPath());
        View photo = a.findViewById(R.id.photo);
        // The first tap on the photo hides the wallpaper card, and the second tap shows it again.
        photo.performClick();
        assertEquals(View.GONE, shown(a, R.id.wallpaper));
        photo.performClick();
        assertEquals(View.VISIBLE, shown(a, R.id.wallpaper));
        assertEquals("nb", ad(a.getWindow().getDecorView(), R.id.small_space));
        a.findViewById(R.id.wallpaper).performClick();
        // After confirming, the loop idles the main looper every 20 ms for up to 10 s until the
        // shadow has recorded a bitmap. The test then checks the bitmap's 4 px width and the
        // toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (long end = System.currentTimeMillis() + 10000; Wallpapers.set == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, Wallpapers.set.getWidth());
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast());
    }

    @Test // home: rate opens the market, the promoted page loads settings.promoted, native slot filled
    public void home() throws Exception {
        // Only the URL handed to the WebView is checked, so nothing needs to serve it.
        cfg("settings").put("promoted", "http://127.0.0.1:9/promo");
        HomeActivity h = start(HomeActivity.class);
        WebView w = h.findViewById(R.id.promoted_space);
        assertEquals(View.VISIBLE, w.getVisibility());
        assertEquals("http://127.0.0.1:9/promo", shadowOf(w).getLastLoadedUrl());
        h.findViewById(R.id.starRate).performClick();
        assertView(MARKET);
        assertEquals("nv", ad(h.getWindow().getDecorView(), R.id.medium_space));
    }

    @Test // rate fallback on the three screens: without a market app the store's web page opens
    public void rateFallback() throws Exception {
        String web = "https://play.google.com/store/apps/details?id=tentacle.locker.monitor";
        ResolveInfo r = new ResolveInfo();
        r.activityInfo = new ActivityInfo();
        r.activityInfo.packageName = r.activityInfo.name = "browser";
        // Only the web store URL has a handler, and checkActivities makes starting an intent with
        // no handler fail. The market link therefore cannot open, and each screen is expected to
        // open the web page instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), r);
        shadowOf(app).checkActivities(true);
        for (Class<? extends Activity> c : new Class[]{HomeActivity.class, GalleryActivity.class, SubjectListActivity.class}) {
            // Each screen gets the empty subjects extra, which gives SubjectListActivity its list.
            start(c, "subjects", "[]").findViewById(R.id.starRate).performClick();
            assertView(web);
        }
    }

    @Test // promoted page: hidden without settings.promoted; play link -> market, http(s) -> web screen, other -> ACTION_VIEW, dropped when no app handles it; an error or offline hides it
    public void promotedRules() throws Exception {
        // Without settings.promoted, the WebView is gone.
        assertEquals(View.GONE, shown(start(HomeActivity.class), R.id.promoted_space));
        cfg("settings").put("promoted", "http://127.0.0.1:9/promo");
        WebView w = start(HomeActivity.class).findViewById(R.id.promoted_space);
        WebViewClient c = shadowOf(w).getWebViewClient();
        // A Play Store link is rewritten to the market scheme with the same id, and the call
        // returns true.
        assertTrue(c.shouldOverrideUrlLoading(w, "https://play.google.com/store/apps/details?id=com.x"));
        assertView("market://details?id=com.x");
        // An https URL opens WebActivity with that URL.
        c.shouldOverrideUrlLoading(w, "https://127.0.0.1/p");
        assertEquals("https://127.0.0.1/p", opened(WebActivity.class).getStringExtra("url"));
        c.shouldOverrideUrlLoading(w, "mailto:a@b.c");
        assertView("mailto:a@b.c");
        // With activity checks on, tel:1 has no handler. The call still returns true, and no
        // intent is recorded.
        shadowOf(app).checkActivities(true);
        assertTrue(c.shouldOverrideUrlLoading(w, "tel:1"));
        assertNull(next());
        // A finished page shows the view and a load error hides it. A finished page while no
        // network is active also hides it.
        c.onPageFinished(w, "u");
        assertEquals(View.VISIBLE, w.getVisibility());
        c.onReceivedError(w, -2, "e", "u");
        assertEquals(View.GONE, w.getVisibility());
        w.setVisibility(View.VISIBLE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        c.onPageFinished(w, "u");
        assertEquals(View.GONE, w.getVisibility());
    }
}
