/*
 * Robolectric tests that drive the static helpers imported from AdapterUtils against the
 * application context, one named SharedPreferences file and shadowed system services. The capping
 * tests save a config through saveCappingConfig, increment counters, and then check both the
 * returned status and the raw stored entries. They read those entries through key and pref, so
 * they depend on the key format that the first capping test asserts. Other tests start a local
 * HTTP server, build activities, install fake packages or read the log, and they restore any
 * global state they change, such as the default locale. The ex helper compares only the thrown
 * message, so an expected null means the block is expected to finish.
 */
package tentacle.locker.monitor;

import static adsdk.mediation.utils.CappingStatus.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static mediation.utils.AdapterUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adsdk.bidding.model.*;
import adsdk.mediation.AdapterIntegrationData;
import adsdk.mediation.events.*;
import adsdk.mediation.model.*;
import adsdk.mediation.utils.SdkUtils;
import adsdk.network.HttpRequest;
import adsdk.network.HttpResponse;
import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.telephony.TelephonyManager;
import android.util.Pair;
import android.view.View;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.InvalidParameterException;
import java.util.*;
import java.util.function.Function;
import mediation.data.KeyValueEntry;
import omsdk.primary.session.*;
import org.json.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdapterUtilsTest {
    /**
     * The context and preference file are taken again before each test, and the capping assertions
     * read raw values from this file. They only pass if the helpers store into the same preference
     * name that setUp opens.
     */
    private Context ctx;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("Mediation_Shared_Preferences", 0);
    }

    /**
     * A zero max turns count capping off and a zero pace turns pacing off. So cfg(true, 0, null,
     * 0) means delivery is on with no limits, and the type may be null while count capping is off.
     */
    private static CappingConfig cfg(boolean delivery, int max, CappingType type, int pace) {
        CappingConfig c = new CappingConfig();
        c.isDeliveryEnabled = delivery;
        c.isCappingEnabled = max > 0;
        c.maxShows = max;
        c.cappingType = type;
        c.isPacingEnabled = pace > 0;
        c.secondsBetweenShows = pace;
        return c;
    }

    /**
     * Prefixes the field name with CappingManager. before calling buildCappingKey. The first
     * capping assertion shows the result as unit_CappingManager.NAME_id, for example
     * Interstitial_CappingManager.MAX_NUMBER_OF_SHOWS_h.
     */
    private static String key(String unit, String name, String id) {
        return buildCappingKey(unit, "CappingManager." + name, id);
    }

    /**
     * Returns the stored object instead of a typed read, so a missing key yields null. Callers
     * cast to Long or compare with an Integer, depending on the type that was stored.
     */
    private Object pref(String unit, String name, String id) {
        return prefs.getAll().get(key(unit, name, id));
    }

    /**
     * Compares the message of anything thrown with msg. A block that completes leaves m as null,
     * so ex(null, ...) asserts success, but a throwable with a null message would also pass.
     */
    private static void ex(String msg, ThrowingRunnable r) {
        String m = null;
        try {
            r.run();
        } catch (Throwable t) {
            m = t.getMessage();
        }
        assertEquals(msg, m);
    }

    /**
     * Builds a fully set-up activity, so the current configuration qualifiers and the package
     * manager apply to it. After the qualifiers change, a fresh call is needed to pick them up.
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // Capping by count: shows reach the cap inside the per-hour/per-day window, the window ends at the next UTC hour/midnight, then the count resets
    @Test
    public void cappingCountsShowsPerWindow() {
        // Taken before any show, so that the window thresholds written by the increments can be
        // checked to lie strictly after it.
        long now = System.currentTimeMillis();
        assertEquals("Interstitial_CappingManager.MAX_NUMBER_OF_SHOWS_h", key("Interstitial", "MAX_NUMBER_OF_SHOWS", "h"));
        // Cap of 2 per hour with no pacing. One increment leaves the placement uncapped, and the
        // second reaches the cap.
        saveCappingConfig(ctx, "Interstitial", "h", cfg(true, 2, CappingType.PER_HOUR, 0));
        incrementShowCount(ctx, "Interstitial", "h");
        assertFalse(isInterstitialCapped(ctx, "h"));
        incrementShowCount(ctx, "Interstitial", "h");
        assertEquals(CAPPED_PER_COUNT, checkCapping(ctx, "Interstitial", "h"));
        assertTrue(isInterstitialCapped(ctx, "h"));
        // The window ends on a whole UTC hour: the value is divisible by 3,600,000 ms, is later
        // than now and is less than 3,700,000 ms ahead, which leaves a little slack for the test's
        // own running time.
        long hour = (Long) pref("Interstitial", "CAPPING_TIME_THRESHOLD", "h");
        assertTrue(hour % 3600000 == 0 && hour > now && hour - now < 3700000);
        // A placement that carries no cappingConfig is reported NOT_CAPPED even though counters
        // were stored under its name. Once it carries the same cap-2 config, the status reflects
        // the two stored shows.
        InterstitialPlacement p = new InterstitialPlacement();
        p.placementName = "h";
        assertEquals(NOT_CAPPED, getInterstitialCappingStatus(ctx, p));
        p.cappingConfig = cfg(true, 2, CappingType.PER_HOUR, 0);
        assertEquals(CAPPED_PER_COUNT, getInterstitialCappingStatus(ctx, p));

        // A daily cap of 1 is reached by a single banner show. Its threshold is the next UTC
        // midnight, a multiple of 86,400,000 ms.
        saveCappingConfig(ctx, "Banner", "d", cfg(true, 1, CappingType.PER_DAY, 0));
        incrementBannerShowCount(ctx, "d");
        assertTrue(isBannerCapped(ctx, "d"));
        long day = (Long) pref("Banner", "CAPPING_TIME_THRESHOLD", "d");
        assertTrue(day % 86400000 == 0 && day > now);
        // Moving the threshold 1 ms into the past ends the window. The next capping check reports
        // uncapped and resets the stored count to the int 0, which is why it compares equal to an
        // Integer.
        SdkUtils.saveLong(ctx, key("Banner", "CAPPING_TIME_THRESHOLD", "d"), now - 1);
        assertFalse(isBannerCapped(ctx, "d"));
        assertEquals(0, pref("Banner", "CURRENT_NUMBER_OF_SHOWS", "d"));

        // Only the capping flag is stored for x, with no cap type. An increment still writes a
        // threshold, and it falls on a day boundary, so a missing type behaves like a daily
        // window.
        SdkUtils.saveBoolean(ctx, key("Banner", "IS_CAPPING_ENABLED", "x"), true);
        incrementShowCount(ctx, "Banner", "x");
        assertEquals(0, (Long) pref("Banner", "CAPPING_TIME_THRESHOLD", "x") % 86400000);
    }

    // Capping switches: no config is not capped, pacing caps within its seconds before the count does, delivery off caps first and saves nothing else, disabled limits record nothing
    @Test
    public void cappingSwitches() {
        // With nothing stored for p, the check returns NOT_CAPPED.
        assertEquals(NOT_CAPPED, checkCapping(ctx, "Banner", "p"));
        // Cap 1 per hour with 60 s pacing. After one show both limits are hit, but pacing is
        // reported, so pacing is evaluated before the count.
        saveCappingConfig(ctx, "Banner", "p", cfg(true, 1, CappingType.PER_HOUR, 60));
        incrementShowCount(ctx, "Banner", "p");
        assertEquals(CAPPED_PER_PACE, checkCapping(ctx, "Banner", "p"));
        // Backdating the previous show by exactly 60,000 ms ends the pacing gap and leaves only
        // the count cap, which reports CAPPED_PER_COUNT.
        SdkUtils.saveLong(ctx, key("Banner", "TIME_OF_THE_PREVIOUS_SHOW", "p"), System.currentTimeMillis() - 60000);
        assertEquals(CAPPED_PER_COUNT, checkCapping(ctx, "Banner", "p"));
        // Saving delivery off over the same placement gives CAPPED_PER_DELIVERY, even though a
        // show and a threshold are still stored.
        saveCappingConfig(ctx, "Banner", "p", cfg(false, 0, null, 0));
        assertEquals(CAPPED_PER_DELIVERY, checkCapping(ctx, "Banner", "p"));

        // With delivery off, only the delivery flag is written, although the cap and the pace
        // given are positive.
        saveCappingConfig(ctx, "Banner", "off", cfg(false, 1, CappingType.PER_HOUR, 5));
        assertEquals(Set.of(key("Banner", "IS_DELIVERY_ENABLED", "off")), keys("off"));
        // An empty id is accepted. With zero limits the three enable flags are written, but
        // neither increment method stores a count, a time or a threshold.
        saveCappingConfig(ctx, "Banner", "", cfg(true, 0, null, 0));
        incrementBannerShowCount(ctx, "");
        incrementShowCount(ctx, "Banner", "");
        assertEquals(Set.of(key("Banner", "IS_DELIVERY_ENABLED", ""), key("Banner", "IS_CAPPING_ENABLED", ""),
                key("Banner", "IS_PACING_ENABLED", "")), keys(""));
        // Even after a cap of 1 is saved for the empty id, incrementBannerShowCount stores no show
        // count for it.
        saveCappingConfig(ctx, "Banner", "", cfg(true, 1, CappingType.PER_HOUR, 0));
        incrementBannerShowCount(ctx, "");
        assertNull(pref("Banner", "CURRENT_NUMBER_OF_SHOWS", ""));
    }

    /**
     * Collects every stored key that ends with an underscore followed by id. With an empty id,
     * this matches every key ending in an underscore.
     */
    private Set<String> keys(String id) {
        Set<String> s = new HashSet<>();
        for (String k : prefs.getAll().keySet()) if (k.endsWith("_" + id)) s.add(k);
        return s;
    }

    // HTTP: POST sends method, headers and UTF-8 body with its byte length and returns the reply's body; GET replaces the query and sends no body; an error status is returned; empty body and refused connection throw
    @Test
    public void httpRequests() throws Exception {
        // Synchronized because the server handler runs on the server's threads while the test
        // thread reads the list.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        // Port 0 lets the system choose a free port, which is then read back through getAddress to
        // build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // Each request is recorded as one line holding the method, URI, X-A header,
            // Content-Length header and decoded body, so a single list comparison checks all of
            // them.
            seen.add(x.getRequestMethod() + " " + x.getRequestURI() + " " + x.getRequestHeaders().getFirst("X-A") + " "
                    + x.getRequestHeaders().getFirst("Content-Length") + " " + new String(x.getRequestBody().readAllBytes(), UTF_8));
            // The path /missing answers 404 and every other path answers 200, both with the
            // two-byte body ok.
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/missing") ? 404 : 200, 2);
            x.getResponseBody().write("ok".getBytes());
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<Pair<String, String>> h = List.of(new Pair<>("X-A", "1"));
        try {
            // The body é is one character but two UTF-8 bytes, so the recorded Content-Length of 2
            // shows that the length counts encoded bytes.
            HttpResponse ok = sendPostRequest(base + "/p", "\u00e9", h);
            assertEquals(200, ok.responseCode);
            assertEquals("ok", new String(ok.body, UTF_8));
            // The GET replaces the URL's existing query old=1 with q=1 and sends no Content-Length
            // (recorded as null) and an empty body. The 404 comes back as a response and is not
            // thrown.
            assertEquals(404, sendGetRequest(base + "/missing?old=1", "q=1", h).responseCode);
            assertEquals(List.of("POST /p 1 2 \u00e9", "GET /missing?q=1 1 null "), seen);
        } finally {
            server.stop(0);
        }
        // These requests run after the server has stopped. With no body, the request fails with
        // InvalidParameterException. With a body, it tries the closed port and the refused
        // connection surfaces as IOException.
        HttpRequest.Builder b = new HttpRequest.Builder();
        b.url = base;
        assertThrows(InvalidParameterException.class, () -> executeRequest(new HttpRequest(b)));
        b.body = "x";
        assertThrows(IOException.class, () -> executeRequest(new HttpRequest(b)));
    }

    // gzip: the round trip keeps the text without line breaks; non-gzip or truncated input gives null
    @Test
    public void gzipRoundTrip() throws Exception {
        // Round-tripping a\nb returns ab, so line breaks are lost between compression and
        // decompression.
        byte[] z = compressGzip("a\nb");
        assertEquals("ab", decompressGzip(z));
        // Input that is not gzip, or gzip with its last 4 bytes cut off, makes decompressGzip
        // return null instead of throwing.
        assertNull(decompressGzip("abc".getBytes()));
        assertNull(decompressGzip(Arrays.copyOf(z, z.length - 4)));
    }

    // OM script: placed by the tag order head, /head, body, /body, html, /html, any tag; tags in comments skipped; else prepended; empty HTML rejected; both copies agree
    @Test
    public void omScriptInjection() {
        // The exact script element that both injectors must produce for the script text S.
        String s = "<script type=\"text/javascript\">S</script>";
        // The bar marks where the script must appear. The rules are tried in this order: after an
        // opening head tag, in any case and with attributes; before </head>; after <body>; before
        // </body>; after <html>; before </html>; before the first other tag, where the doctype
        // does not count; and otherwise at the very start. Tags inside comments are ignored, even
        // inside an unclosed comment.
        String[] cases = {"<html><HEAD lang=x>|<title>t</title></head></html>", "<p>|</head><body>", "<html><body>|</body>",
                "<html>x|</body>", "<!DOCTYPE html><html>|<p>x</p>", "<!--a--><!-- <head> --><html>|<!-- <body>",
                "<p>x|</html>", "<!DOCTYPE html>|<div>x", "|<!DOCTYPE html>text"};
        for (String c : cases) {
            // The bar is removed to form the input, and replaced by the script to form the
            // expected output. Both injectors must match it.
            String html = c.replace("|", "");
            assertEquals(c.replace("|", s), injectOmidScript("S", html));
            assertEquals(c.replace("|", s), injectScriptIntoHtmlAlt("S", html));
        }
        // Empty HTML and null HTML fail with the same message.
        ex("HTML is null or empty", () -> injectOmidScript("S", ""));
        ex("HTML is null or empty", () -> injectScriptIntoHtmlAlt("S", null));
    }

    // Session and argument checks: impressions only from a NATIVE owner, a session must be started (checked first) and not finished, require* reject null/empty
    @Test
    public void sessionAndArgumentChecks() {
        String imp = "Impression event is not expected from the Native AdSession", fin = "AdSession is finished";
        // A null owner makes the session non-native, which the impression checks reject. The V2
        // and V3 sessions are built native, so they pass.
        AdSession s = new AdSession(new AdSessionConfiguration(null));
        omsdk.secondary.session.AdSession s2 = new omsdk.secondary.session.AdSession(
                new omsdk.secondary.session.AdSessionConfiguration(omsdk.secondary.session.Owner.NATIVE));
        omsdk.tertiary.session.AdSession s3 = new omsdk.tertiary.session.AdSession(
                new omsdk.tertiary.session.AdSessionConfiguration(omsdk.tertiary.session.Owner.NATIVE));
        ex(imp, () -> verifyNativeImpression(s));
        ex(null, () -> verifyNativeImpression(new AdSession(new AdSessionConfiguration(Owner.NATIVE))));
        ex(null, () -> verifyNativeImpressionV2(s2));
        ex(null, () -> verifyNativeImpressionV3(s3));
        ex(imp, () -> verifyNativeImpressionV2(new omsdk.secondary.session.AdSession(new omsdk.secondary.session.AdSessionConfiguration(null))));
        ex(imp, () -> verifyNativeImpressionV3(new omsdk.tertiary.session.AdSession(new omsdk.tertiary.session.AdSessionConfiguration(null))));
        // The sessions are finished but not started. The started checks fail with the not started
        // message, so being started is tested before being finished.
        s.finished = s3.finished = true;
        ex("AdSession is not started", () -> assertSessionStarted(s));
        ex("AdSession is not started", () -> assertSessionStartedV3(s3));
        // Once the sessions are both started and finished, the started checks and the not-finished
        // checks report the finished message.
        s.started = s3.started = true;
        ex(fin, () -> assertSessionStarted(s));
        ex(fin, () -> assertSessionStartedV3(s3));
        ex(fin, () -> assertSessionNotFinished(s));
        ex(fin, () -> assertSessionNotFinishedV3(s3));
        // The V2 check looks only at finished, and s2 is not finished until the next step.
        ex(null, () -> assertSessionNotFinishedV2(s2));
        s2.finished = true;
        // Clearing finished leaves started, unfinished sessions, so every check in the block
        // passes.
        s.finished = s3.finished = false;
        ex(fin, () -> assertSessionNotFinishedV2(s2));
        ex(null, () -> { assertSessionStarted(s); assertSessionStartedV3(s3); assertSessionNotFinished(s); assertSessionNotFinishedV3(s3); });
        // Each require helper throws with exactly the given message on null input, or on an empty
        // string for the two emptiness checks. Non-null, non-empty values pass even when the
        // message is empty.
        ex("a", () -> requireNonNullMessage(null, "a"));
        ex("b", () -> requireNonEmpty("", "b"));
        ex("c", () -> requireNonEmptyString(null, "c"));
        ex("d", () -> requireNonNullAdMessage(null, "d"));
        ex("e", () -> requireNonNullOmid(null, "e"));
        ex("f", () -> requireNonNullOrThrow(null, "f"));
        ex(null, () -> { requireNonNullMessage(1, ""); requireNonEmpty("x", ""); requireNonEmptyString("x", "");
            requireNonNullAdMessage(1, ""); requireNonNullOmid(1, ""); requireNonNullOrThrow(1, ""); });
    }

    /**
     * Public and static on this class, so loadAdapterData can find it from the class name alone.
     * It reports version 4.3.0, which checkAdapterVersion accepts.
     */
    public static AdapterIntegrationData getIntegrationData(Activity a) {
        AdapterIntegrationData d = new AdapterIntegrationData();
        d.version = "4.3.0";
        return d;
    }

    // Integration check: adapter data by reflection, only 4.1/4.3 adapters, declared activities, installed providers, and the logged report
    @Test
    public void integrationCheck() {
        Activity a = activity();
        // Loading by this test class's name yields the data from getIntegrationData. An unknown
        // class, or a class such as String without that method, gives null.
        AdapterIntegrationData d = loadAdapterData(a, getClass().getName());
        assertTrue(checkAdapterVersion(d));
        assertNull(loadAdapterData(a, "no.Such"));
        assertNull(loadAdapterData(a, "java.lang.String"));
        // The versions 4.1 and 4.3.0 pass, while 4.2.1 fails. 14.1 also fails although it contains
        // 4.1, so the check is not a substring match.
        d.version = "4.1";
        assertTrue(checkAdapterVersion(d));
        d.version = "4.2.1";
        assertFalse(checkAdapterVersion(d));
        d.version = "14.1";
        assertFalse(checkAdapterVersion(d));
        // A null list passes. RateActivity is found, ListActivity and no.Such are not, and a
        // single missing name fails the whole list. Services pass even for the unknown name.
        assertTrue(checkActivities(a, null));
        assertTrue(checkActivities(a, new String[]{"com.monitor.app.screens.main.RateActivity"}));
        assertFalse(checkActivities(a, new String[]{"com.monitor.app.screens.main.RateActivity", "android.app.ListActivity"}));
        assertFalse(checkActivities(a, new String[]{"no.Such"}));
        assertTrue(checkServices(a, new String[]{"no.Such"}));
        // A fake package that provides x.y.P is installed so that the provider lookup can find it.
        // Adding the uninstalled x.y.Q fails the list, a null activity with names fails, and null
        // with no names passes.
        PackageInfo pi = new PackageInfo();
        pi.packageName = "x.y";
        ProviderInfo pr = new ProviderInfo();
        pr.name = "x.y.P";
        pi.providers = new ProviderInfo[]{pr};
        shadowOf(a.getPackageManager()).installPackage(pi);
        assertTrue(checkContentProviders(a, new String[]{"x.y.P"}));
        assertFalse(checkContentProviders(a, new String[]{"x.y.P", "x.y.Q"}));
        assertFalse(checkContentProviders(null, new String[]{"x.y.P"}));
        assertTrue(checkContentProviders(null, null));
        // verifyIntegration writes its report under the IntegrationHelper tag. The test expects
        // both permissions marked VERIFIED and the AdMob and IronSource adapters marked NOT
        // VERIFIED, and prints the whole log if the check fails.
        verifyIntegration(a);
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("IntegrationHelper")) log.add(i.msg);
        assertTrue(log.toString(), log.containsAll(List.of("android.permission.INTERNET - VERIFIED",
                "android.permission.ACCESS_NETWORK_STATE - VERIFIED", ">>>> AdMob - NOT VERIFIED", ">>>> IronSource - NOT VERIFIED")));
    }

    // Bidding and formatters: an explicit writer wins over the ad unit, unit 2/3 pick a formatter, else null; inAppBidding/rewarded extras; only "false" is false
    @Test
    public void formatterAndAuctionHelpers() {
        // A known writer name picks its formatter whatever the ad unit. With a null or unknown
        // writer the unit decides: 2 gives Ironbeast, 3 gives Outcome with adUnit 3, and 1 gives
        // null.
        assertTrue(createEventsFormatter("ironbeast", 3) instanceof IronbeastFormatter);
        assertTrue(createEventsFormatter("outcome", 2) instanceof OutcomeFormatter);
        assertTrue(createEventsFormatter(null, 2) instanceof IronbeastFormatter);
        assertEquals(3, createEventsFormatter("x", 3).adUnit);
        assertTrue(createEventsFormatter("x", 3) instanceof OutcomeFormatter);
        assertNull(createEventsFormatter("x", 1));
        // A fresh request has empty extras, so it is not in-app bidding and getAdFormat returns
        // the default passed in.
        AuctionRequest r = new AuctionRequest();
        assertFalse(isInAppBidding(null));
        assertFalse(isInAppBidding(r));
        assertEquals(AdFormat.RewardedVideo, getAdFormat(r, AdFormat.RewardedVideo));
        // inAppBidding matches true in any case, and rewarded true forces RewardedVideo even when
        // Interstitial is the default.
        r.extras.put("inAppBidding", "TRUE");
        r.extras.put("rewarded", "true");
        assertTrue(isInAppBidding(r));
        assertEquals(AdFormat.RewardedVideo, getAdFormat(r, AdFormat.Interstitial));
        // Any other rewarded value gives Interstitial instead of the default. Only a null request
        // or null extras return the default.
        r.extras.put("inAppBidding", "yes");
        r.extras.put("rewarded", "no");
        assertFalse(isInAppBidding(r));
        assertEquals(AdFormat.Interstitial, getAdFormat(r, AdFormat.RewardedVideo));
        assertEquals(AdFormat.Interstitial, getAdFormat(null, AdFormat.Interstitial));
        r.extras = null;
        assertEquals(AdFormat.RewardedVideo, getAdFormat(r, AdFormat.RewardedVideo));
        // Only the exact lower-case string false counts as false, so FALSE is treated as not
        // false.
        assertFalse(isNotFalse("false"));
        assertTrue(isNotFalse("FALSE"));
    }

    // String helpers: domain and video URL extraction, do-not-sell, English lower case, rows to map, entry dedup/filter/sort, a null value stored once and filtered out
    @Test
    public void stringHelpers() {
        assertEquals("example.com", extractDomain("https://user@www.example.com:8080/x?y"));
        assertNull(extractDomain("/x"));
        // The URL is taken from between src=" and the next quote. Without that prefix, the result
        // is null.
        assertEquals("https://video-downloads.a/v.mp4", extractVideoUrl("src=\"https://video-downloads.a/v.mp4\" x\""));
        assertNull(extractVideoUrl("https://video-downloads.a/v.mp4"));
        // With the key do_not_sell, even the value 0 gives true. An empty value gives false, and
        // any other key gives false.
        assertTrue(isDoNotSell("do_not_sell", "0"));
        assertFalse(isDoNotSell("do_not_sell", ""));
        assertFalse(isDoNotSell("sell", "1"));
        Locale l = Locale.getDefault();
        Locale.setDefault(new Locale("tr"));
        try {
            assertEquals("title", toLowerEnglish("TITLE"));
        } finally {
            Locale.setDefault(l);
        }
        // The result holds only a mapped to 2. The later a row overwrites the first, and neither
        // the short row b nor the row c after it appears.
        Map<String, Object> m = toMap(new Object[][]{{"a", 1}, {"a", 2}, {"b"}, {"c", 3}});
        assertEquals(Map.of("a", 2), m);
        ArrayList<KeyValueEntry> list = new ArrayList<>();
        // An empty list and a null list both give null, not an empty list.
        assertNull(filterEntries(list));
        assertNull(filterEntries(null));
        // Of these adds, filterEntries returns c7, k2 b,c, k1a and the empty k value, sorted by
        // key ascending and then by value descending. The null-key entries and the values 1A, x1,
        // 3.0 and X1 do not come out.
        for (String v : new String[]{"1a", "1A", "x1", "", "2 b,c", "3.0"}) addEntry("k", v, list);
        addEntry(null, "9", list);
        addCookie(null, "8", list);
        addCookie("c", "X1", list);
        addCookie("c", "7", list);
        List<String> kept = new ArrayList<>();
        for (KeyValueEntry e : filterEntries(list)) kept.add(e.key + e.value);
        assertEquals(List.of("c7", "k2 b,c", "k1a", "k"), kept);
        // A null cookie value is stored as the last list entry.
        addCookie("c", null, list);
        assertNull(list.get(list.size() - 1).value);
        // After d with a null value and k 5 are added, the list holds 8 entries. The filtered
        // result gains only k5 and leaves the null value out.
        addCookie("d", null, list);
        addEntry("k", "5", list);
        assertEquals(8, list.size());
        kept.clear();
        for (KeyValueEntry e : filterEntries(list)) kept.add(e.key + e.value);
        assertEquals(List.of("c7", "k5", "k2 b,c", "k1a", "k"), kept);
    }

    // Device helpers: dp to pixels, large screen bounds, opening URLs, permission statuses from the manifest, mcc/mnc, telephony and versions with their fallbacks
    @Test
    public void deviceHelpers() throws Exception {
        // Without a context, the dp value comes back unchanged and the screen is not large.
        assertEquals(50, dpToPixels(null, 50));
        assertFalse(isLargeScreen(null));
        // xhdpi is a 2x density, so 50 dp becomes 100 px. 728 by 721 dp counts as large, while 727
        // dp wide or 720 dp high does not, and mcc and mnc come from the same qualifiers.
        RuntimeEnvironment.setQualifiers("mcc310-mnc260-w728dp-h721dp-xhdpi");
        Activity a = activity();
        assertEquals(100, dpToPixels(a, 50));
        assertTrue(isLargeScreen(a));
        assertEquals(310, getMcc(a));
        assertEquals(260, getMnc(a));
        // A null context gives -1 for both mcc and mnc.
        assertEquals(-1, getMcc(null));
        assertEquals(-1, getMnc(null));
        RuntimeEnvironment.setQualifiers("w727dp-h800dp");
        assertFalse(isLargeScreen(activity()));
        RuntimeEnvironment.setQualifiers("w800dp-h720dp");
        assertFalse(isLargeScreen(activity()));

        // An empty URL fails with the url is null message.
        ex("url is null", () -> openUrl(a, "", "p"));
        // The started intent is ACTION_VIEW on the URL, limited to the given package. An empty
        // package leaves it unlimited.
        openUrl(a, "https://a.b/", "com.x");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(List.of(Intent.ACTION_VIEW, "https://a.b/", "com.x"), List.of(i.getAction(), i.getDataString(), i.getPackage()));
        openUrl(a, "https://a.b/", "");
        assertNull(shadowOf(a).getNextStartedActivity().getPackage());

        String net = "android.permission.ACCESS_NETWORK_STATE";
        // Flags are built for the manifest's requested permissions, and only ACCESS_NETWORK_STATE
        // is marked granted.
        PackageInfo pi = shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName());
        pi.requestedPermissionsFlags = new int[pi.requestedPermissions.length];
        pi.requestedPermissionsFlags[Arrays.asList(pi.requestedPermissions).indexOf(net)] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
        // An empty array reports every requested permission, three here, and INTERNET is Rejected
        // because its flag is 0. A name missing from the manifest is reported as
        // notFoundInManifest.
        JSONObject all = getPermissionStatus(ctx, new JSONArray()), some = getPermissionStatus(ctx, new JSONArray(List.of(net, "a.B")));
        assertEquals(List.of(3, "Rejected", "Granted", "Granted", "notFoundInManifest"), List.of(all.length(),
                all.get("android.permission.INTERNET"), all.get(net), some.get(net), some.get("a.B")));
        // The phone type and SIM operator come from the shadowed TelephonyManager. A null context
        // falls back to -1 and to an empty string.
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        shadowOf(ctx.getSystemService(TelephonyManager.class)).setSimOperator("310260");
        assertEquals(TelephonyManager.PHONE_TYPE_CDMA, getPhoneType(ctx));
        assertEquals("310260", getSimOperator(ctx));
        assertEquals(-1, getPhoneType(null));
        assertEquals("", getSimOperator(null));
        // The versionName of an installed package is returned, and an unknown package gives an
        // empty string.
        PackageInfo other = new PackageInfo();
        other.packageName = "x.y";
        other.versionName = "2.1";
        shadowOf(ctx.getPackageManager()).installPackage(other);
        assertEquals("2.1", getVersionName(ctx, "x.y"));
        assertEquals("", getVersionName(ctx, "no.such"));
    }

    // Visibility: detached, invisible, gone and alpha 0 are named; an attached visible view with any other alpha gives null (all four copies)
    @Test
    public void visibility() {
        Activity a = activity();
        View v = new View(a);
        // All four describe variants must agree on every state below.
        List<Function<View, String>> fs = List.of(v1 -> describeVisibility(v1), v1 -> describeVisibilityCompact(v1),
                v1 -> describeVisibilityLegacy(v1), v1 -> describeVisibilityFull(v1));
        for (Function<View, String> f : fs) {
            // Reset on each pass, because the previous pass left the view gone with alpha 0.
            v.setAlpha(1);
            v.setVisibility(View.VISIBLE);
            // Before setContentView the view is detached, and detachment is reported before any
            // other state.
            assertEquals("notAttached", f.apply(v));
            a.setContentView(v);
            assertNull(f.apply(v));
            // Any alpha above zero, even 0.01, counts as visible and gives null.
            v.setAlpha(0.01f);
            assertNull(f.apply(v));
            v.setAlpha(0);
            assertEquals("viewAlphaZero", f.apply(v));
            // With alpha still 0, INVISIBLE and GONE are reported instead of viewAlphaZero, so the
            // visibility flag is checked before alpha.
            v.setVisibility(View.INVISIBLE);
            assertEquals("viewInvisible", f.apply(v));
            v.setVisibility(View.GONE);
            assertEquals("viewGone", f.apply(v));
            ((android.view.ViewGroup) v.getParent()).removeView(v);
        }
    }
}
