package mediation.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.monitor.app.ads.view.WebAds$WebInterstitial;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.banner.Mrec;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import omsdk.primary.session.AdSession;
import adsdk.mediation.AdapterIntegrationData;
import adsdk.mediation.BannerLayout;
import adsdk.mediation.BannerSize;
import adsdk.mediation.MediationManager;
import adsdk.mediation.events.EventsFormatter;
import adsdk.mediation.events.IronbeastFormatter;
import adsdk.mediation.events.OutcomeFormatter;
import adsdk.mediation.integration.SdkStatusChecker;
import adsdk.mediation.logger.LogChannel;
import adsdk.mediation.logger.LoggerManager;
import adsdk.mediation.logger.SdkError;
import adsdk.mediation.logger.SdkLogger;
import adsdk.mediation.model.CappingConfig;
import adsdk.mediation.model.CappingType;
import adsdk.mediation.model.InterstitialPlacement;
import adsdk.mediation.utils.CappingStatus;
import adsdk.mediation.utils.ContextProvider;
import adsdk.mediation.utils.SdkUtils;
import adsdk.network.HttpRequest;
import adsdk.network.HttpResponse;
import adsdk.bidding.model.AdFormat;
import adsdk.bidding.model.AuctionRequest;
import app.settings.handlers.BannerAdFallbackHandler;
import app.settings.handlers.InterstitialAdHandler;
import app.settings.handlers.BannerAdHandler;
import app.settings.handlers.NativeBannerAdHandler;
import app.settings.handlers.NativeAdHandler;
import app.ui.listeners.UrlOverrideWebViewClient;
import app.ui.listeners.ContextDownloadListener;
import app.ads.BannerEventListener;
import app.ads.InterstitialListener;
import app.ads.NativeLoadListener;
import app.ads.BannerFallbackListener;
import app.ads.waterfall.DialogHelper;
import app.ads.waterfall.AdMobBannerListener;
import app.ads.waterfall.AdMobInterstitialListener;
import app.ads.waterfall.BannerAdListener;
import app.ads.waterfall.BannerLoadListener;
import app.ads.waterfall.NativeAdInflater;
import app.ads.waterfall.AdMobNativeListener;
import app.ads.waterfall.PlainNativeAdInflater;
import app.ads.waterfall.AdWaterfall;
import app.ads.waterfall.StartAppBannerListener;
import app.ads.waterfall.MrecListener;
import app.ads.waterfall.UnityBannerListener;
import app.ads.waterfall.UnityBannerRetryListener;
import app.ads.waterfall.VungleBannerLoader;
import app.ads.waterfall.VungleInterstitialLoader;
import app.ads.waterfall.VungleNativeMrecLoader;
import mediation.data.KeyValueEntry;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterUtils {

    /**
     * While false, logInfo, logError and logDebug drop their messages; nothing in this class sets
     * it.
     */
    public static boolean debugEnabled;
    public static View lastView;
    public static e.m.a.x0 vungleBanner;
    public static e.m.a.l1.i.k_2 vungleNativeAd;

    /**
     * Builds a WebView with caching off and JavaScript on, starts loading url, sizes it and
     * appends it to main. Width and height are raw pixel layout values, so -1 is MATCH_PARENT.
     * Link navigation goes to UrlOverrideWebViewClient and downloads to ContextDownloadListener,
     * each built around main.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadWebView(LinearLayout main, String url, int width, int height) {

        WebView webView = new WebView(main.getContext());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        webView.setLayoutParams(params);
        webView.setWebViewClient(new UrlOverrideWebViewClient(main));
        webView.setDownloadListener(new ContextDownloadListener(main));
        main.addView(webView);

    }

    /**
     * Loads the web.banner URL from adConfig at full width and 100dp high; at density 2.0 that is
     * 200 pixels. adConfig must contain a web object, since optJSONObject returns null otherwise
     * and the chained optString call then throws NullPointerException.
     */
    public static void loadWebBanner(LinearLayout main) {
        String url = AdWaterfall.adConfig.optJSONObject("web").optString("banner");
        Context context = main.getContext();
        loadWebView(main, url, -1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics()));
    }

    /**
     * Same as loadWebBanner but uses web.native and a 350dp height; at density 3.0 the view gets
     * 1050 pixels.
     */
    public static void loadWebNative(LinearLayout main) {
        String url = AdWaterfall.adConfig.optJSONObject("web").optString("native");
        Context context = main.getContext();
        loadWebView(main, url, -1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, context.getResources().getDisplayMetrics()));
    }

    public static String extractDomain(String url){
        Pattern pattern = Pattern.compile("^(?:https?:\\/\\/)?(?:[^@\\n]+@)?(?:www\\.)?([^:\\/\\n?]+)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find())
            return matcher.group(1);
        else
            return null;
    }

    /**
     * True only when key is exactly do_not_sell and value has at least one character, whatever
     * that text is; a null key or value throws NullPointerException.
     */
    public static boolean isDoNotSell(String key, String value){
        if (key.equals("do_not_sell") && value.length() >0)
            return true;
        return false;
    }

    public static String extractVideoUrl(String url){
        Pattern pattern = Pattern.compile("https:\\/\\/video-downloads(.*?)\"", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find())
            return matcher.group(0).replace("\"", "");
        else
            return null;
    }

    /**
     * Converts dp to pixels with the activity's display density, truncating the fraction; at
     * density 2.75, 50dp is 137.5 and becomes 137. A null activity is logged at level 3 and the dp
     * value comes back unchanged.
     */
    public static int dpToPixels(Activity activity, int dpSize){
        if (activity == null){
            LoggerManager.getInstance().log(SdkLogger.Tag.API, "AdapterUtils dpToPixels - activity is null, returning dpSize", 3);
            return dpSize;
        }

        Resources r = activity.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpSize, r.getDisplayMetrics());
    }

    /**
     * Any Throwable from the PackageManager, and a null or empty result, both end as the empty
     * string, so callers never receive null.
     */
    public static String getInstallerPackageName(Context context){
        String installerPackageName = null;
        try {
            installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        }catch (Throwable ignored){
        }
        if (TextUtils.isEmpty(installerPackageName)){
            installerPackageName = "";
        }
        return installerPackageName;
    }

    public static String toLowerEnglish(String str){
        return str.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Each row gives its key at index 0, converted with toString, and its value at index 1; a
     * later duplicate key overwrites the earlier one. Any exception, such as a short or null row,
     * silently ends the loop, so the map keeps only the rows before it: {{"a",1},{"b"}} yields
     * {a=1}. A null array yields an empty map.
     */
    public static Map<String, Object> toMap(Object[][] entries) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            for (Object[] entry : entries) {
                map.put(entry[0].toString(), entry[1]);
            }
        } catch (Exception ignored) {
        }
        return map;
    }

    /**
     * Fires ACTION_VIEW for url, pinned to packageName when that is non-empty. A null or empty url
     * throws before any intent is built, and exceptions from startActivity, such as
     * ActivityNotFoundException when nothing can handle the intent, propagate to the caller.
     */
    public static void openUrl(Context context, String url, String packageName) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new Exception("url is null");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        context.startActivity(intent);
    }

    /**
     * Uniqueness is by value, not key, compared ignoring case: with an entry valued ABC present,
     * adding (k2, abc) does nothing. A null key or value is never added, and a stored null value
     * matches an incoming null value.
     */
    public static void addEntry(String key, String value, ArrayList<KeyValueEntry> myPairList){

        for (KeyValueEntry pair:myPairList) {
            if (pair.value == null ? value == null : pair.value.equalsIgnoreCase(value))
                return;
        }

        if (key != null && value!=null){
            KeyValueEntry pair = new KeyValueEntry();
            pair.key = key;
            pair.value = value;
            myPairList.add(pair);
        }

    }

    /**
     * Returns null for a null or empty list, otherwise a new list. It keeps entries whose value
     * starts with a digit followed only by letters, digits, hyphens, whitespace or commas, plus
     * entries with an empty value, and skips null values. Because the pattern is MULTILINE and
     * matched with find, a value passes when any one of its lines fits, so abc, a newline, then
     * 12-B is kept.
     */
    public static ArrayList<KeyValueEntry> filterEntries(ArrayList<KeyValueEntry> pairs){
        if (pairs == null || pairs.size() <= 0)
            return null;

        ArrayList<KeyValueEntry> filteredList = new ArrayList<>();

        for (KeyValueEntry pair : pairs) {
            if (pair.value == null)
                continue;
            Pattern pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(pair.value);
            if (matcher.find() || pair.value.isEmpty())
                filteredList.add(pair);
        }
        // Sorts by KeyValueEntry's natural order reversed, so KeyValueEntry must implement
        // Comparable or sort throws ClassCastException.
        Collections.sort(filteredList,  Collections.reverseOrder());
        return filteredList;
    }

    /**
     * Uses the same value-based, case-insensitive duplicate check as addEntry, but only the key
     * has to be non-null, so an entry with a null value can be stored.
     */
    public static void addCookie(String key, String value, ArrayList<KeyValueEntry> myPairList){

        for (KeyValueEntry pair:myPairList) {
            if (pair.value == null ? value == null : pair.value.equalsIgnoreCase(value))
                return;
        }

        if (key != null){
            KeyValueEntry pair = new KeyValueEntry();
            pair.key = key;
            pair.value = value;
            String cookieStr = CookieManager.getInstance().getCookie(key);
            myPairList.add(pair);
        }

    }

    /**
     * headersList must be non-null, because addAll is called on it; an empty data string is
     * rejected later by executeRequest.
     */
    public static HttpResponse sendPostRequest(String url, String data, List<Pair<String,String>> headersList) throws Exception {
        HttpRequest.Builder request = new HttpRequest.Builder();
        request.url = url;
        request.body = data;
        request.method = "POST";
        request.headers.addAll(headersList);
        return executeRequest(new HttpRequest(request));
    }

    public static HttpResponse sendGetRequest(String url, String data, List<Pair<String,String>> headersList) throws Exception {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().encodedQuery(data);
        Uri builtUri = builder.build();
        HttpRequest.Builder request = new HttpRequest.Builder();
        request.url = builtUri.toString();
        request.body = data;
        request.method = "GET";
        request.headers.addAll(headersList);
        return executeRequest(new HttpRequest(request));
    }

    /**
     * Reads the whole response into response.body in 8 KB chunks. An IOException with a status of
     * 400 or more is logged and becomes a response that holds only that code and a null body. Any
     * other IOException, including one thrown before a connection exists, is rethrown. The stream
     * and connection are closed in finally on every exit path.
     */
    public static HttpResponse executeRequest(HttpRequest request) throws Exception {

        // Both url and body must be non-empty, for GET as well, or InvalidParameterException is
        // thrown before a connection is opened.
        if (request.url == null || request.url.isEmpty() || request.body == null || request.body.isEmpty()){
            throw new InvalidParameterException("not valid params");
        }

        HttpURLConnection connection = null;
        InputStream is = null;
        HttpResponse response = new HttpResponse();

        try{
            connection = createConnection(request);
            applyHeaders(connection,request.headers);
            writeBody(connection,request);
            is = connection.getInputStream();
            response.responseCode = connection.getResponseCode();
            if(is != null) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int nRead;
                byte[] data = new byte[8192];
                while ((nRead = is.read(data, 0, data.length)) != -1) {
                    buffer.write(data, 0, nRead);
                }
                buffer.flush();
                response.body = buffer.toByteArray();
            }

        }catch (IOException ex) {
            // The assignment inside the condition stores the status on the response before the
            // comparison, so the 4xx/5xx branch returns it; a status below 400 rethrows the
            // original exception.
            if (connection != null && (response.responseCode = connection.getResponseCode()) >= 400) {
                Log.d("ISHttpService", "Failed post to " + request.url + " StatusCode: " + response.responseCode);
            } else {
                throw ex;
            }
        } finally{
            if (is != null)
                is.close();
            if (connection!=null)
                connection.disconnect();
        }

        return response;
    }

    /**
     * Opens but does not connect. Timeouts and method come from the request, and setRequestMethod
     * throws ProtocolException for a method HttpURLConnection does not support.
     */
    public static HttpURLConnection createConnection(HttpRequest request) throws IOException {
        URL url = new URL(request.url);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(request.connectTimeout);
        connection.setReadTimeout(request.readTimeout);
        connection.setRequestMethod(request.method);

        return connection;
    }

    /**
     * setRequestProperty replaces an earlier value rather than adding to it, so when a header name
     * repeats in the list the last value wins. This must run before writeBody opens the output
     * stream, because request properties cannot be changed once the connection is made.
     */
    public static void applyHeaders( HttpURLConnection connection, List<Pair<String, String>> headersList) throws ProtocolException {

        for (Pair<String, String> pair : headersList) {
            connection.setRequestProperty(pair.first, pair.second);
        }
    }

    /**
     * Gzips the string's bytes in the platform default charset, which is UTF-8 on Android.
     * gzip.close() has to come before toByteArray because closing writes the remaining compressed
     * data and the trailer. Sizing the buffer to the input length only sets its starting capacity.
     */
    public static byte[] compressGzip(String str) throws Exception {

        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        gzip.close();

        byte[] compressed = out.toByteArray();

        out.close();

        return compressed;
    }

    /**
     * Inflates the bytes and decodes them as UTF-8 line by line. readLine drops line terminators
     * and nothing re-adds them, so a, newline, b comes back as ab. Any failure, including input
     * that is not gzip, is logged and yields null.
     */
    public static String decompressGzip(byte[] compressed) {

        try {
            ByteArrayInputStream in = new ByteArrayInputStream(compressed);
            GZIPInputStream gzipInputStream = new GZIPInputStream(in);

            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream, "UTF-8"));
            StringBuilder out = new StringBuilder();
            String line;

            while ((line = bufferedReader.readLine()) != null) {
                out.append(line);

            }
            bufferedReader.close();
            gzipInputStream.close();
            in.close();

            return out.toString();
        } catch (Exception e){
            LogChannel.INTERNAL.error("exception while decompressing " + e);
        }

        return null;
    }

    /**
     * Only POST sends a body: it encodes body with request.encoding, sets Content-Length to the
     * byte count (with UTF-8, é counts as 2), enables output and writes. Other methods leave the
     * connection unchanged. If the write fails, the stream is closed and the same Throwable is
     * rethrown.
     */
    public static void writeBody(HttpURLConnection connection, HttpRequest request) throws Exception {
        if ("POST".equals(request.method)) {

            byte[] dataToSent = request.body.getBytes(request.encoding);
            connection.setRequestProperty("Content-Length", Integer.toString(dataToSent.length));
            connection.setDoOutput(true);
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            try {
                outputStream.write(dataToSent);
                outputStream.flush();
                outputStream.close();
            } catch (Throwable e) {
                outputStream.close();
                throw e;
            }

        }
    }

    /**
     * A null activity is logged at level 3 and yields null. Otherwise the activity becomes
     * ContextProvider's currentActivity, a shared side effect that lasts beyond this call, before
     * the BannerLayout is built.
     */
    public static BannerLayout createBanner(Activity activity, BannerSize size){
        MediationManager mediationManager = MediationManager.Holder.INSTANCE;
        mediationManager.logger.log(SdkLogger.Tag.API, "createBanner()", 1);
        BannerLayout banner = null;

        if (activity == null){
            mediationManager.logger.log(SdkLogger.Tag.API, "createBanner() : Activity cannot be null", 3);
        } else {
            ContextProvider.getInstance().currentActivity = activity;
            banner = new BannerLayout(activity, size);
        }
        return banner;
    }

    /**
     * Logs at info level only while debugEnabled is set; logError and logDebug below follow the
     * same rule at their own levels.
     */
    public static void logInfo(String tag, String message){
        if (debugEnabled)
            Log.i(tag, message);
    }

    public static void logError(String tag, String message){
        if (debugEnabled)
            Log.e(tag, message);
    }

    public static void logDebug(String tag, String message){
        if (debugEnabled)
            Log.d(tag, message);
    }

    /**
     * Code 510 with a default text when message is null or empty; createLoadError uses the same
     * code.
     */
    public static SdkError createGenericError(String message) {
        String errorMessage = TextUtils.isEmpty(message) ? "An error occurred" : message;
        return new SdkError(510,errorMessage);
    }

    /**
     * Code 508 with the provider prefixed: ("timeout", "Net") gives Net - timeout, and an empty
     * message gives Net init failed due to an unknown error.
     */
    public static SdkError buildError(String message, String providerName) {
        String errorMessage;
        if (TextUtils.isEmpty(message)) {
            errorMessage = providerName + " init failed due to an unknown error";
        } else {
            errorMessage = providerName + " - " + message;
        }

        return new SdkError(508,errorMessage);
    }

    public static SdkError bannerSizeError(String providerName) {
        return new SdkError(616, providerName + " unsupported banner size");
    }

    /**
     * Code 510; "no fill" gives Load failed - no fill, and a null or empty message gives the
     * unknown-error text.
     */
    public static SdkError createLoadError(String errMsg) {
        String errorMessage;
        if (TextUtils.isEmpty(errMsg)) {
            errorMessage = "Load failed due to an unknown error";
        } else {
            errorMessage = "Load failed - " + errMsg;
        }

        return new SdkError(510, errorMessage);
    }

    /**
     * Both show-failure builders use code 509; this one has a fixed No ads to show reason, and
     * createShowFailure takes the reason as an argument.
     */
    public static SdkError createShowError(String providerName) {
        return new SdkError(509, providerName + " Show Fail - No ads to show");
    }

    public static SdkError createShowFailure(String providerName, String message) {
        return new SdkError(509, providerName + " Show Fail - " + message);
    }

    /**
     * Code 506; (appKey, abc, null) gives Init Fail - appKey value abc is not valid, and a
     * non-empty message is appended after " - ".
     */
    public static SdkError createInvalidValueError(String param, String value, String message) {
        String errorMessage = "Init Fail - " + param + " value " + value + " is not valid";
        if (!TextUtils.isEmpty(message))
            errorMessage += " - " + message;

        return new SdkError(506, errorMessage);
    }

    /**
     * Collects the class names of providers declared by the installed packages that the
     * PackageManager reports, then logs each requested name as VERIFIED or MISSING. Returns false
     * if any name is missing. A null providerNames returns true, and a null context leaves the
     * collected list empty, so every requested name reports MISSING.
     */
    public static boolean checkContentProviders(Context context, String[] providerNames) {

        boolean verify = true;
        ArrayList<String> installedProviders = new ArrayList<>();

        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packages != null) {
                for (PackageInfo packageInfo : packages) {
                    ProviderInfo[] providers = packageInfo.providers;
                    if (providers != null) {
                        for (ProviderInfo providerInfo : providers) {
                            installedProviders.add(providerInfo.name);
                        }
                    }
                }
            }
        }

        if (providerNames != null) {
            Log.i("IntegrationHelper", "*** Content Providers ***");

            for (String providerName : providerNames) {
                String status = "- MISSING";
                if (installedProviders.contains(providerName)) {
                    status = "- VERIFIED";
                } else {
                    verify = false;
                }

                Log.d("IntegrationHelper", providerName + status);
            }
        }

        return verify;
    }

    public static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    /**
     * With an empty list, reports every permission the manifest requests as Granted or Rejected,
     * from the flag at the same index in the parallel requestedPermissionsFlags array. Otherwise
     * it reports each listed name, or notFoundInManifest when the manifest doesn't request it. Any
     * exception, including a null requestedPermissions when the manifest requests nothing, is
     * printed and returns whatever was filled so far.
     */
    public static JSONObject getPermissionStatus(Context context, JSONArray permissionsToCheck) {
        JSONObject permissionsStatus = new JSONObject();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName( ), PackageManager.GET_PERMISSIONS);
            if(permissionsToCheck.length( ) == 0) {
                String requestedPermissions[] = packageInfo.requestedPermissions;
                int[] requestedPermissionsFlags = packageInfo.requestedPermissionsFlags;
                for(int i = 0; i < requestedPermissions.length; i++) {
                    String granted = (requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 ? "Granted" : "Rejected";
                    permissionsStatus.put(requestedPermissions[i], granted);
                }
            } else {
                List<String> requestedPermissions = Arrays.asList(packageInfo.requestedPermissions);
                for(int i = 0; i < permissionsToCheck.length( ); i++) {
                    String permission = permissionsToCheck.getString(i);
                    int reqPermIndex = requestedPermissions.indexOf(permission);
                    if(reqPermIndex != -1) {
                        String granted = (packageInfo.requestedPermissionsFlags[reqPermIndex] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 ? "Granted" : "Rejected";
                        permissionsStatus.put(permission, granted);
                    } else {
                        permissionsStatus.put(permission, "notFoundInManifest");
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return permissionsStatus;
    }

    /**
     * Reads the mobile country code from the resource configuration, which holds 0 when none is
     * known; a null context or any exception gives -1.
     */
    public static int getMcc(Context context) {
        if (context != null) {
            try {
                return context.getResources().getConfiguration().mcc;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * Same as getMcc but for the network code: 0 passes through when none is known, and -1 means a
     * null context or an exception.
     */
    public static int getMnc(Context context) {
        if (context != null) {
            try {
                return context.getResources().getConfiguration().mnc;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
        return -1;
    }

    /**
     * Gives a TelephonyManager PHONE_TYPE value, or -1 on any exception, including a null context
     * or a missing telephony service.
     */
    public static int getPhoneType(Context context) {
        int phoneType;
        try {
            phoneType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType();
        } catch (Exception e) {
            e.printStackTrace();
            phoneType = -1;
        }
        return phoneType;
    }

    /**
     * Empty string when the package is not found or any exception occurs; a package that declares
     * no versionName yields null.
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (Exception ignored) {
        }
        return versionName;
    }

    /**
     * Returns TelephonyManager's SIM operator string (MCC followed by MNC), or the empty string
     * when the service is absent or a call throws.
     */
    public static String getSimOperator(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                return telephonyManager.getSimOperator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only logs: the INTERNET and ACCESS_NETWORK_STATE permission status, one block per adapter in
     * the fixed list, and finally starts SdkStatusChecker. Each adapter has its own try, so one
     * failing check never stops the loop, and nothing is returned.
     */
    public static void verifyIntegration(Activity activity) {

        Log.i("IntegrationHelper", "Verifying Integration:");

        Log.i("IntegrationHelper", "*** Permissions ***");
        /* Check for INTERNET permission */
        PackageManager manager = activity.getPackageManager();
        if (manager.checkPermission(Manifest.permission.INTERNET, activity.getPackageName())
                == PackageManager.PERMISSION_GRANTED) {
            Log.i("IntegrationHelper", "android.permission.INTERNET - VERIFIED");
        } else {
            Log.e("IntegrationHelper", "android.permission.INTERNET - MISSING");
        }

        /* Check for ACCESS_NETWORK_STATE permission */
        if (manager.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, activity.getPackageName())
                == PackageManager.PERMISSION_GRANTED) {
            Log.i("IntegrationHelper", "android.permission.ACCESS_NETWORK_STATE - VERIFIED");
        } else {
            Log.e("IntegrationHelper", "android.permission.ACCESS_NETWORK_STATE - MISSING");
        }


        /* Check external adapters */
        String[] externalAdapters = { "AdColony" , "AdMob" , "Amazon" , "AppLovin" , "Chartboost" , "Facebook", "Fyber", "HyprMX", "InMobi", "SupersonicAds", "Maio" , "MyTarget", "Pangle", "Smaato", "Tapjoy", "UnityAds" , "Vungle", };
        // SupersonicAds is reported under the IronSource label and skips checkAdapterVersion, so
        // any version it reports is accepted.
        for (String providerName : externalAdapters) {

            boolean isValid;
            try {
                // check adapter validity
                if (providerName.equalsIgnoreCase("SupersonicAds")  ){
                    Log.i("IntegrationHelper", "--------------- IronSource  --------------");
                }else{
                    Log.i("IntegrationHelper", "--------------- " + providerName + " --------------");
                }

                // For AdMob the package segment is admob and the class name AdMobAdapter;
                // toLowerEnglish keeps the package part the same under any device locale.
                String adapterClassName = "com.ironsource.adapters." + toLowerEnglish(providerName) + "." + providerName + "Adapter";

                AdapterIntegrationData data = loadAdapterData(activity, adapterClassName);

                // data is null when the class is missing or its getIntegrationData call fails, and
                // that marks the adapter NOT VERIFIED without running the checks below.
                if (data != null && (providerName.equalsIgnoreCase("SupersonicAds") || checkAdapterVersion(data))) {
                    logSdkVersion(adapterClassName);

                    // Each check after this one can only set isValid to false, so a single failing
                    // check is enough for NOT VERIFIED.
                    isValid = checkActivities(activity, data.activities);
                    if (!isValidPairList(null))
                        isValid = false;
                    if (!checkServices(activity, null))
                        isValid = false;
                    if (!checkContentProviders(activity, data.providers))
                        isValid = false;
                } else {
                    isValid = false;
                }
            } catch (Exception e) {
                Log.e("IntegrationHelper", "isAdapterValid " + providerName, e );
                isValid = false;
            }


            // final result - VERIFIED/NOT VERIFIED
            if (isValid) {
                if (providerName.equalsIgnoreCase("SupersonicAds")  ){
                    Log.i("IntegrationHelper", ">>>> IronSource" + " - VERIFIED");
                }else{
                    Log.i("IntegrationHelper", ">>>> " + providerName + " - VERIFIED");
                }
            } else {
                if (providerName.equalsIgnoreCase("SupersonicAds")  ){
                    Log.e("IntegrationHelper", ">>>> IronSource" + " - NOT VERIFIED");
                }else{
                    Log.e("IntegrationHelper", ">>>> " + providerName + " - NOT VERIFIED");
                }
            }
        }

        new SdkStatusChecker(activity).start();

    }

    /**
     * Calls the static getIntegrationData(Activity) of className by reflection. A missing class
     * logs Adapter - MISSING. Any other failure, including a wrong return type or a null result
     * whose version access throws, logs NOT VERIFIED. Both paths return null.
     */
    public static AdapterIntegrationData loadAdapterData(Activity activity, String className) {
        AdapterIntegrationData data = null;

        try {
            Class<?> adapterClazz = Class.forName(className);
            Method getIntegrationDataMethod = adapterClazz.getMethod("getIntegrationData", Activity.class);
            data = (AdapterIntegrationData) getIntegrationDataMethod.invoke(null, activity);

            Log.i("IntegrationHelper", "Adapter " + data.version + " - VERIFIED");

        } catch (ClassNotFoundException classNotFoundException) {
            Log.e("IntegrationHelper", "Adapter - MISSING");
            data = null;
        } catch (Exception exception) {
            Log.e("IntegrationHelper", "Adapter version - NOT VERIFIED" );
            data = null;
        }

        return data;
    }

    /**
     * Accepts only versions starting with 4.1 or 4.3: 4.1.2, 4.3.0 and also 4.10 pass, while 4.2.0
     * and 5.0 fail. A null data.version throws NullPointerException, which verifyIntegration
     * catches.
     */
    public static boolean checkAdapterVersion(AdapterIntegrationData data) {
        String minAdapterStr = "4.1";

        if (!data.version.startsWith("4.1") && !data.version.startsWith("4.3")) {
            // Adapter is incompatible with current SDK
            Log.e("IntegrationHelper", data.name + " adapter " + data.version + " is incompatible with SDK " +
                    "version " + "7.1.5.1" + ", please update your adapter to version " +
                    minAdapterStr +".*");
            return false;
        }

        Log.i("IntegrationHelper", "Adapter - VERIFIED");
        return true;
    }

    /**
     * A null list passes. Each name must load as a class and resolve, through an explicit intent,
     * to at least one activity declared in the manifest, so a class that exists but is not
     * declared reports MISSING just like an absent class.
     */
    public static boolean checkActivities(Activity activity, String activities[]) {
        boolean isIntegratedCorrectly = true;

        if (activities == null) {
            // no activities to check
            return isIntegratedCorrectly;
        }

        Log.i("IntegrationHelper", "*** Activities ***");
        for (String className : activities) {
            try {
                /* Check adapter Activity existence */
                Class<?> adapterActivityClass = Class.forName(className);
                Intent intent = new Intent(activity, adapterActivityClass);
                List<ResolveInfo> info = activity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info.size() > 0) {
                    Log.i("IntegrationHelper", className + " - VERIFIED");
                } else {
                    Log.e("IntegrationHelper", className + " - MISSING");
                    isIntegratedCorrectly = false;
                }
            } catch (ClassNotFoundException e) {
                Log.e("IntegrationHelper", className + " - MISSING");
                isIntegratedCorrectly = false;
            }
        }

        return isIntegratedCorrectly;
    }

    @SuppressWarnings("ConstantConditions")
    public static boolean checkServices(Activity activity, String services[]) {
        boolean isIntegratedCorrectly = true;

        return isIntegratedCorrectly;
    }

    /**
     * Calls the static getAdapterSDKVersion() by reflection; any failure only logs a warning and
     * never changes the verification result.
     */
    public static void logSdkVersion(String className) {
        try {
            Class<?> adapterClazz = Class.forName(className);
            Method getSdkVersionMethod = adapterClazz.getMethod("getAdapterSDKVersion");
            String sdkVersion = (String) getSdkVersionMethod.invoke(null);

            Log.i("IntegrationHelper", "SDK Version - " + sdkVersion);
        } catch (Exception e) {
            Log.w("validateSDKVersion", "Unable to get SDK version");
        }
    }

    /**
     * Converts the display's pixel size to dp and requires height above 720 and width of at least
     * 728. 1536x2048 pixels at density 2.0 is 768x1024 dp and qualifies, while 411x891 dp fails on
     * width. widthPixels and heightPixels follow the current orientation, so the answer can change
     * on rotation. A null activity is logged and gives false.
     */
    public static boolean isLargeScreen(Activity activity) {
        if (activity == null){
            LoggerManager.getInstance().log(SdkLogger.Tag.API, "AdapterUtils isLargeScreen - activity is null", 3);
            return false;
        }
        float screenHeightDp;
        float screenWidthDp;

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();

        screenHeightDp = dm.heightPixels / dm.density;
        screenWidthDp = dm.widthPixels / dm.density;

        return (screenHeightDp > 720 && screenWidthDp >= 728);
    }


    /*
	Facebook
	 */


    public static void loadFacebookBanner(LinearLayout main, int adReqNumber){
        // Requests a 50dp-high banner for facebook.banner; BannerAdFallbackHandler gets main, the
        // request number and the view, so placing the view or moving on is decided there. No
        // network check is made here, unlike the native loaders below.
        Context context = main.getContext();
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, AdWaterfall.adConfig.optJSONObject("facebook").optString("banner"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdListener listener = new BannerAdFallbackHandler(main, adReqNumber,adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Same flow as loadFacebookBanner but 250dp high for facebook.mrec, with BannerAdHandler as
     * listener.
     */
    public static void loadFacebookMrec(LinearLayout main, int adReqNumber){

        Context context = main.getContext();
        final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, AdWaterfall.adConfig.optJSONObject("facebook").optString("mrec"), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        com.facebook.ads.AdListener listener = new BannerAdHandler(main, adReqNumber,adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Without network it goes straight to showInterstitialFallback with 1, the context, intent and
     * number. With network, the loading dialog appears only when an intent is given, and
     * InterstitialAdHandler receives the intent, context, number and ad.
     */
    public static void loadFacebookInterstitial(Context context, Intent intent, int adReqNumber){
        if (DialogHelper.isNetworkAvailable(context)){
            if (intent != null)
                DialogHelper.showLoadingDialog(context);
            final com.facebook.ads.InterstitialAd mInterstitialAd = new com.facebook.ads.InterstitialAd(context, AdWaterfall.adConfig.optJSONObject("facebook").optString("interstitial"));
            com.facebook.ads.InterstitialAdListener listener = new InterstitialAdHandler(intent,context,adReqNumber, mInterstitialAd);
            com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = mInterstitialAd.buildLoadAdConfig().withAdListener(listener).build();
            mInterstitialAd.loadAd(config);
        }else
            AdWaterfall.showInterstitialFallback(1,context,intent,adReqNumber);
    }

    /**
     * Three outcomes: no network calls loadBannerFallback; an empty or missing
     * facebook.nativebanner id (optString gives the empty string) falls to loadFacebookBanner;
     * otherwise a NativeBannerAd loads with NativeBannerAdHandler.
     */
    public static void loadFacebookNativeBanner(LinearLayout main, int adReqNumber){

        if (DialogHelper.isNetworkAvailable(main.getContext())){
            if (!AdWaterfall.adConfig.optJSONObject("facebook").optString("nativebanner").isEmpty()){

                NativeBannerAd nativeAd = new NativeBannerAd(main.getContext(), AdWaterfall.adConfig.optJSONObject("facebook").optString("nativebanner"));
                NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(new NativeBannerAdHandler(main, adReqNumber, nativeAd)).build();
                nativeAd.loadAd(config);

            }else{
                loadFacebookBanner(main, adReqNumber);
            }
        }else
            AdWaterfall.loadBannerFallback(1,main,adReqNumber);
    }

    /**
     * Mirrors loadFacebookNativeBanner: no network calls loadNativeFallback, an empty
     * facebook.native id falls to loadFacebookMrec, and otherwise a NativeAd loads with
     * NativeAdHandler.
     */
    public static void loadFacebookNative(LinearLayout main, int adReqNumber){

        if (DialogHelper.isNetworkAvailable(main.getContext())){
            if (!AdWaterfall.adConfig.optJSONObject("facebook").optString("native").isEmpty()){
                NativeAd nativeAd = new NativeAd(main.getContext(), AdWaterfall.adConfig.optJSONObject("facebook").optString("native"));
                com.facebook.ads.NativeAdListener nativeAdListener = new NativeAdHandler(main,adReqNumber,nativeAd);
                NativeAdBase.NativeLoadAdConfig config = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                nativeAd.loadAd(config);
            }else{
                loadFacebookMrec(main,adReqNumber);
            }
        }else
            AdWaterfall.loadNativeFallback(1,main,adReqNumber);
    }

    /**
     * Throws IllegalStateException unless the session's configuration names NATIVE as impression
     * owner.
     */
    public static void verifyNativeImpression(AdSession session) {
        omsdk.primary.session.AdSessionConfiguration configuration = session.configuration;

        boolean isNativeOwner = omsdk.primary.session.Owner.NATIVE == configuration.impressionOwner;
        if (!isNativeOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    /**
     * Checks started before finished, so a session never started reports not started even if
     * finished is set.
     */
    public static void assertSessionStarted(AdSession session) {
        if (!session.started) {
            throw new IllegalStateException("AdSession is not started");
        }

        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void assertSessionNotFinished(AdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }


	/*
	Vungle
	 */

    public static void loadVungleBanner(LinearLayout main, int adReqNumber) {
        // Only checks that Vungle is initialized, not the network; when it isn't, the call goes to
        // loadBannerFallback with 7. The request carries the vungle.banner id, the BANNER size and
        // a VungleBannerLoader holding the id, the number and the container.
        if (Vungle.isInitialized() ){
            String bannerPId = AdWaterfall.adConfig.optJSONObject("vungle").optString("banner");
            e.m.a.i_2.loadBanner(bannerPId, AdConfig.AdSize.BANNER, new VungleBannerLoader(adReqNumber,bannerPId,main));
        }else
            AdWaterfall.loadBannerFallback(7,main,adReqNumber);
    }

    /**
     * The loading dialog is shown before the initialization check, so when an intent is given the
     * dialog is up even on the fallback path.
     */
    public static void loadVungleInterstitial(Context context, Intent intent, int adReqNumber) {
        if (intent != null)
            DialogHelper.showLoadingDialog(context);

        if (Vungle.isInitialized()){
            String interstitialPId = AdWaterfall.adConfig.optJSONObject("vungle").optString("interstitial");
            Vungle.loadAd(interstitialPId,new VungleInterstitialLoader(interstitialPId, intent, context, adReqNumber));
        }else
            AdWaterfall.showInterstitialFallback(7,context,intent,adReqNumber);
    }

    /**
     * Loads the vungle.mrec id through Vungle.loadAd with VungleNativeMrecLoader, or calls
     * loadNativeFallback with 7 when Vungle is not initialized.
     */
    public static void loadVungleMrec(LinearLayout main, int adReqNumber) {
        if (Vungle.isInitialized()){
            String mrecPId = AdWaterfall.adConfig.optJSONObject("vungle").optString("mrec");
            Vungle.loadAd(mrecPId,new VungleNativeMrecLoader(mrecPId,adReqNumber, main));
        }else
            AdWaterfall.loadNativeFallback(7,main,adReqNumber);
    }


	/*
	Yandex
	 */

    public static void loadYandexBanner(LinearLayout main, int adReqNumber){

        // Requests a flexible size of height 250 for yandex.banner, with BannerEventListener
        // handling the result; there is no network or empty-id check.
        BannerAdView banner = new BannerAdView(main.getContext());
        banner.setBlockId(AdWaterfall.adConfig.optJSONObject("yandex").optString("banner"));
        final AdSize adSize = AdSize.flexibleSize(-1, 250);
        banner.setAdSize(adSize);
        BannerAdEventListener eventListener = new BannerEventListener(main,banner,adReqNumber);
        banner.setBannerAdEventListener(eventListener);
        final AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
    }

    /**
     * Uses the same yandex.banner block id as loadYandexBanner but a sticky size and
     * BannerFallbackListener.
     */
    public static void loadYandexStickyBanner(LinearLayout main, int adReqNumber){

        BannerAdView adView = new BannerAdView(main.getContext());
        adView.setBlockId(AdWaterfall.adConfig.optJSONObject("yandex").optString("banner"));
        final AdSize adSize = AdSize.stickySize(-1);
        adView.setAdSize(adSize);
        adView.setBannerAdEventListener(new BannerFallbackListener(main,adView,adReqNumber));
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * No network check here; the loading dialog is shown only when an intent is given, and
     * InterstitialListener receives the ad, context, intent and number.
     */
    public static void loadYandexInterstitial(Context context, Intent intent, int adReqNumber){

        if (intent != null)
            DialogHelper.showLoadingDialog(context);
        final InterstitialAd mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setBlockId(AdWaterfall.adConfig.optJSONObject("yandex").optString("interstitial"));

        InterstitialAdEventListener listener = new InterstitialListener(mInterstitialAd,context,intent,adReqNumber);
        mInterstitialAd.setInterstitialAdEventListener(listener);

        final AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * An empty or missing yandex.native id falls back to loadYandexBanner; otherwise
     * NativeLoadListener receives the result, with images loaded automatically.
     */
    public static void loadYandexNative(LinearLayout main, int adReqNumber){

        if (!AdWaterfall.adConfig.optJSONObject("yandex").optString("native").isEmpty()){
            NativeAdLoader mNativeAdLoader = new NativeAdLoader(main.getContext());
            mNativeAdLoader.setNativeAdLoadListener(new NativeLoadListener(main,adReqNumber));
            final NativeAdRequestConfiguration adRequestConfiguration = new NativeAdRequestConfiguration.Builder(AdWaterfall.adConfig.optJSONObject("yandex").optString("native"))
                    .setShouldLoadImagesAutomatically(true)
                    .build();
            mNativeAdLoader.loadAd(adRequestConfiguration);
        }else{
            loadYandexBanner(main, adReqNumber);
        }
    }


	/*
	AdMob
	 */

    public static void loadAdMobBanner(LinearLayout main, int adReqNumber){

        // Requests MEDIUM_RECTANGLE (300x250) for admob.banner, and AdMobBannerListener receives
        // the container, number and view.
        AdView mAdView = new AdView(main.getContext());
        mAdView.setAdUnitId(AdWaterfall.adConfig.optJSONObject("admob").optString("banner"));
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        com.google.android.gms.ads.AdListener adListener = new AdMobBannerListener(main,adReqNumber,mAdView);
        mAdView.setAdListener(adListener);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * No network calls loadBannerFallback with 4; an empty admob.nativebanner id falls to
     * loadAdMobLargeBanner; otherwise NativeAdInflater places the ad and BannerLoadListener
     * handles load events.
     */
    public static void loadAdMobNativeBanner(LinearLayout main, int adReqNumber){

        if (DialogHelper.isNetworkAvailable( main.getContext())){
            if (!AdWaterfall.adConfig.optJSONObject("admob").optString("nativebanner").isEmpty()){
                AdLoader.Builder builder = new AdLoader.Builder(main.getContext(),AdWaterfall.adConfig.optJSONObject("admob").optString("nativebanner"));
                AdLoader adLoader = builder.forNativeAd(new NativeAdInflater(main)).withAdListener(new BannerLoadListener(main,adReqNumber)).build();
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }else{
                loadAdMobLargeBanner(main, adReqNumber);
            }
        }else
            AdWaterfall.loadBannerFallback(4,main,adReqNumber);
    }

    /**
     * Uses the same admob.banner id as loadAdMobBanner but in LARGE_BANNER (320x100) size, with
     * BannerAdListener.
     */
    public static void loadAdMobLargeBanner(LinearLayout main, int adReqNumber){

        AdView mAdView = new AdView(main.getContext());
        mAdView.setAdUnitId(AdWaterfall.adConfig.optJSONObject("admob").optString("banner"));
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
        com.google.android.gms.ads.AdListener adListener = new BannerAdListener(main,adReqNumber,mAdView);
        mAdView.setAdListener(adListener);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * No network calls loadNativeFallback with 4; an empty admob.native id falls to
     * loadAdMobBanner; otherwise PlainNativeAdInflater places the ad and AdMobNativeListener
     * handles events.
     */
    public static void loadAdMobNative(LinearLayout main, int adReqNumber){

        if (DialogHelper.isNetworkAvailable(main.getContext())){
            if (!AdWaterfall.adConfig.optJSONObject("admob").optString("native").isEmpty()){
                AdLoader.Builder builder = new AdLoader.Builder(main.getContext(),AdWaterfall.adConfig.optJSONObject("admob").optString("native"));
                AdLoader adLoader = builder.forNativeAd(new PlainNativeAdInflater(main)).withAdListener(new AdMobNativeListener(main,adReqNumber)).build();
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }else{
                loadAdMobBanner(main, adReqNumber);
            }
        }else
            AdWaterfall.loadNativeFallback(4,main,adReqNumber);
    }

    /**
     * Checks the network before showing the dialog, so the fallback path never shows it; the
     * static InterstitialAd.load passes the result to AdMobInterstitialListener.
     */
    public static void loadAdMobInterstitial(Context context, Intent intent, int adReqNumber){
        if (DialogHelper.isNetworkAvailable(context)){
            if (intent != null)
                DialogHelper.showLoadingDialog(context);
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AdWaterfall.adConfig.optJSONObject("admob").optString("interstitial"), new com.google.android.gms.ads.AdRequest.Builder().build(),new AdMobInterstitialListener(context,intent,adReqNumber));
        }else
            AdWaterfall.showInterstitialFallback(4,context,intent,adReqNumber);
    }



	/*
	StartApp
	 */

    public static void loadStartAppBanner(LinearLayout main, int adReqNumber){

        // Reads no placement id; DialogHelper.getActivity derives the activity from the
        // container's context for the Banner constructor.
        Banner startAppAd = new Banner(DialogHelper.getActivity(main.getContext()));
        BannerListener listener = new StartAppBannerListener(main,startAppAd,adReqNumber);
        startAppAd.setBannerListener(listener);
        startAppAd.loadAd();
    }

    public static void loadStartAppMrec(LinearLayout main, int adReqNumber){

        // Same flow as loadStartAppBanner with an Mrec view and MrecListener.
        Mrec startAppAd = new Mrec(DialogHelper.getActivity(main.getContext()));
        BannerListener listener = new MrecListener(main,startAppAd,adReqNumber);
        startAppAd.setBannerListener(listener);
        startAppAd.loadAd();
    }


	/*
	Unity
	 */

    public static void loadUnityBanner(LinearLayout main, int adReqNumber){

        // Fixed 320x50 size and the literal placement name banner, with UnityBannerListener
        // handling the result.
        BannerView bannerView = new BannerView(DialogHelper.getActivity(main.getContext()), "banner", new UnityBannerSize(320, 50));
        bannerView.setListener(new UnityBannerListener(main,bannerView,adReqNumber));
        bannerView.load();
    }

    public static void loadUnityNativeBanner(LinearLayout main, int adReqNumber){

        // Same request as loadUnityBanner; only the listener differs, UnityBannerRetryListener.
        BannerView bannerView = new BannerView(DialogHelper.getActivity(main.getContext()), "banner", new UnityBannerSize(320, 50));
        bannerView.setListener(new UnityBannerRetryListener(main,bannerView,adReqNumber));
        bannerView.load();
    }

    public static boolean hasBannerAd(BannerLayout banner) {
        return (banner != null);
    }

    public static String getPlaceholderValue() {
        String placeholderValue = null;

        try {
            placeholderValue = ",kiag";
        } catch (Throwable ignored) {
        }

        return placeholderValue;
    }

    /**
     * False for a null request or a missing inAppBidding extra; otherwise Boolean.parseBoolean
     * decides, so true in any letter case counts and 1 or yes do not. extras must be non-null
     * here.
     */
    public static boolean isInAppBidding(AuctionRequest auctionRequest) {

        if (auctionRequest == null) {
            return false;
        }

        String key = "inAppBidding";
        if (auctionRequest.extras.get(key) == null) {
            return false;
        }

        return Boolean.parseBoolean(auctionRequest.extras.get(key));
    }

    /**
     * Returns the default when the request, its extras or the rewarded extra is absent; otherwise
     * true in any case gives RewardedVideo and any other value, such as 1, gives Interstitial.
     */
    public static AdFormat getAdFormat(AuctionRequest auctionRequest, AdFormat defaultFormat){

        if (auctionRequest == null) {
            return defaultFormat;
        }

        if (auctionRequest.extras == null) {
            return defaultFormat;
        }

        String key = "rewarded";
        if (auctionRequest.extras.get(key) == null) {
            return defaultFormat;
        }

        return Boolean.parseBoolean(auctionRequest.extras.get(key)) ?
                AdFormat.RewardedVideo : AdFormat.Interstitial;
    }

    /**
     * Exact, case-sensitive comparison: False and FALSE count as not false, and a null key throws
     * NullPointerException.
     */
    public static boolean isNotFalse(String key) {
        return !(key.equals("false"));
    }

    /**
     * An explicit writerId wins; otherwise adUnit 2 gives IronbeastFormatter and 3 gives
     * OutcomeFormatter, so (outcome, 2) yields OutcomeFormatter. Any other combination logs and
     * returns null, which callers must handle.
     */
    public static EventsFormatter createEventsFormatter(String writerId, int adUnit){
        if("ironbeast".equals(writerId)) {
            return new IronbeastFormatter(adUnit);
        }
        if("outcome".equals(writerId)) {
            return new OutcomeFormatter(adUnit);
        }
        if (adUnit == 2) {
            return new IronbeastFormatter(adUnit);
        }
        if (adUnit == 3) {
            return new OutcomeFormatter(adUnit);
        }
        LoggerManager.getInstance().log(SdkLogger.Tag.NATIVE, "EventsFormatterFactory failed to instantiate a formatter (type: " + writerId + ", adUnit: " + adUnit + ")", 2);
        return null;
    }

    /**
     * When customIntent is non-null it rides along as a Parcelable extra under the key intent;
     * either way the context must be able to start an activity.
     */
    public static void startWebInterstitial(Context context, Intent customIntent){

        if (customIntent != null){
            Intent intent = new Intent(context, WebAds$WebInterstitial.class).putExtra("intent", customIntent);
            context.startActivity(intent);
        }
        else{
            Intent intent = new Intent(context, WebAds$WebInterstitial.class);
            context.startActivity(intent);
        }


    }

    public static boolean isValidPairList(ArrayList<Pair<String, String>> impList) {
        boolean isValid = true;

        return isValid;
    }

    /**
     * Same ownership check as verifyNativeImpression, applied to the omsdk.secondary session
     * types.
     */
    public static void verifyNativeImpressionV2(omsdk.secondary.session.AdSession adSession) {
        omsdk.secondary.session.AdSessionConfiguration configuration = adSession.configuration;

        boolean isNativeOwner = omsdk.secondary.session.Owner.NATIVE == configuration.impressionOwner;
        if (!isNativeOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    /**
     * Same ownership check as verifyNativeImpression, applied to the omsdk.tertiary session types.
     */
    public static void verifyNativeImpressionV3(omsdk.tertiary.session.AdSession adSession) {
        omsdk.tertiary.session.AdSessionConfiguration configuration = adSession.configuration;

        boolean isNativeOwner = omsdk.tertiary.session.Owner.NATIVE == configuration.impressionOwner;
        if (!isNativeOwner) {
            throw new IllegalStateException("Impression event is not expected from the Native AdSession");
        }
    }

    public static void assertSessionNotFinishedV2(omsdk.secondary.session.AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void assertSessionNotFinishedV3(omsdk.tertiary.session.AdSession adSession) {
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /**
     * Same order as assertSessionStarted for omsdk.tertiary sessions: not started is reported
     * before finished.
     */
    public static void assertSessionStartedV3(omsdk.tertiary.session.AdSession adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }

        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    public static void requireNonNullMessage(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero length alike, so both throw; a whitespace-only string
     * passes.
     */
    public static void requireNonEmpty(String string, String message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Wraps the script in a script tag and offers it to ScriptInjector at each anchor in turn:
     * after the head open tag, before head close, after body open, before body close, after html
     * open, before html close, then before the fallback tag. The || chain stops at the first call
     * that returns true, and only then is the builder's content returned; if none succeeds, the
     * tag is prepended to html.
     */
    public static String injectOmidScript(String omidJavaScriptSessionServiceScript, String html ) {
        String scriptTag = "<script type=\"text/javascript\">" + omidJavaScriptSessionServiceScript + "</script>";
        // Runs after the tag is built, so a null script only becomes the text null inside the tag,
        // while a null or empty html throws.
        requireNonEmpty(html, "HTML is null or empty");
        // collect the [start, end] ranges of html comments
        ArrayList<int[]> commentRanges = new ArrayList<>();
        int length = html.length();
        int index = 0;
        // Each range is [index of <!--, index where --> begins]. In a<!--x-->b the range is [1, 6]
        // and the scan resumes at 9. An unterminated comment gets a range ending at html's length
        // and ends the scan.
        while (index < length) {
            int commentStart = html.indexOf("<!--", index);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                int[] range = new int[2];
                if (commentEnd >= 0) {
                    range[0] = commentStart;
                    range[1] = commentEnd;
                    commentRanges.add(range);
                    index = commentEnd + 3;
                    continue;
                }
                range[0] = commentStart;
                range[1] = length;
                commentRanges.add(range);
            }
            // Reached when no further comment opens or the last one never closes, and this ends
            // the loop.
            index = length;
        }
        // Array.newInstance(int.class, 0, 2) gives an empty int[][] only to fix the array type;
        // toArray allocates one of the right length.
        int[][] ranges = commentRanges.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        int htmlLength = html.length();
        // The extra 16 characters only set a starting capacity; StringBuilder grows if the output
        // is longer.
        int capacity = scriptTag.length() + htmlLength + 16;
        StringBuilder builder = new StringBuilder(capacity);
        return omsdk.primary.ScriptInjector.injectAfter(html, builder, omsdk.primary.ScriptInjector.HEAD_OPEN_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectBefore(html, builder, omsdk.primary.ScriptInjector.HEAD_CLOSE_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectAfter(html, builder, omsdk.primary.ScriptInjector.BODY_OPEN_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectBefore(html, builder, omsdk.primary.ScriptInjector.BODY_CLOSE_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectAfter(html, builder, omsdk.primary.ScriptInjector.HTML_OPEN_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectBefore(html, builder, omsdk.primary.ScriptInjector.HTML_CLOSE_TAG, scriptTag, ranges)
                || omsdk.primary.ScriptInjector.injectBefore(html, builder, omsdk.primary.ScriptInjector.FALLBACK_TAG, scriptTag, ranges)
                ? builder.toString() : scriptTag + html;
    }

    public static void requireNonEmptyString(String string, String message) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Same comment scan and anchor order as injectOmidScript, but through omsdk.tertiary's
     * ScriptInjector and its tag constants.
     */
    public static String injectScriptIntoHtmlAlt(String omidJavaScriptSessionServiceScript, String html) {
        String scriptTag = "<script type=\"text/javascript\">" + omidJavaScriptSessionServiceScript + "</script>";
        requireNonEmptyString(html, "HTML is null or empty");
        // collect the [start, end] ranges of html comments
        ArrayList<int[]> commentRanges = new ArrayList<>();
        int length = html.length();
        int index = 0;
        while (index < length) {
            int commentStart = html.indexOf("<!--", index);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                int[] range = new int[2];
                if (commentEnd >= 0) {
                    range[0] = commentStart;
                    range[1] = commentEnd;
                    commentRanges.add(range);
                    index = commentEnd + 3;
                    continue;
                }
                range[0] = commentStart;
                range[1] = length;
                commentRanges.add(range);
            }
            index = length;
        }
        int[][] ranges = commentRanges.toArray((int[][]) Array.newInstance(int.class, 0, 2));
        int htmlLength = html.length();
        int capacity = scriptTag.length() + htmlLength + 16;
        StringBuilder builder = new StringBuilder(capacity);
        return omsdk.tertiary.ScriptInjector.injectAfter(html, builder, omsdk.tertiary.ScriptInjector.HEAD_OPEN_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectBefore(html, builder, omsdk.tertiary.ScriptInjector.HEAD_CLOSE_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectAfter(html, builder, omsdk.tertiary.ScriptInjector.BODY_OPEN_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectBefore(html, builder, omsdk.tertiary.ScriptInjector.BODY_CLOSE_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectAfter(html, builder, omsdk.tertiary.ScriptInjector.HTML_OPEN_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectBefore(html, builder, omsdk.tertiary.ScriptInjector.HTML_CLOSE_TAG, scriptTag, ranges)
                || omsdk.tertiary.ScriptInjector.injectBefore(html, builder, omsdk.tertiary.ScriptInjector.FALLBACK_TAG, scriptTag, ranges)
                ? builder.toString() : scriptTag + html;
    }

    public static void requireNonNullAdMessage(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNullOmid(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireNonNullOrThrow(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Logs at error level under OMIDLIB with the exception's stack trace; V2 to V4 behave the
     * same.
     */
    public static void logOmidError(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorV2(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorV3(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    public static void logOmidErrorV4(String message, Exception exception) {
        Log.e("OMIDLIB", message, exception);
    }

    /**
     * Returns a reason code when the view can't be seen, or null when it is attached, VISIBLE and
     * its alpha is not exactly 0, so alpha 0.01 still gives null. Attachment is checked first, so
     * a detached GONE view gives notAttached. The default branch covers any visibility value other
     * than the three constants.
     */
    public static String describeVisibility(View view) {

        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        switch (view.getVisibility()) {
            case View.VISIBLE:
                if (view.getAlpha() == 0.0f) {
                    return "viewAlphaZero";
                }
                break;
            case View.INVISIBLE:
                return "viewInvisible";
            case View.GONE:
                return "viewGone";
            default:
                return "viewNotVisible";
        }

        return null;
    }

    /**
     * Same checks, order and results as describeVisibility.
     */
    public static String describeVisibilityCompact(View view) {

        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        switch (view.getVisibility()) {
            case View.VISIBLE:
                if (view.getAlpha() == 0.0f) {
                    return "viewAlphaZero";
                }
                break;
            case View.INVISIBLE:
                return "viewInvisible";
            case View.GONE:
                return "viewGone";
            default:
                return "viewNotVisible";
        }

        return null;
    }

    /**
     * Same checks, order and results as describeVisibility.
     */
    public static String describeVisibilityLegacy(View view) {

        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        switch (view.getVisibility()) {
            case View.VISIBLE:
                if (view.getAlpha() == 0.0f) {
                    return "viewAlphaZero";
                }
                break;
            case View.INVISIBLE:
                return "viewInvisible";
            case View.GONE:
                return "viewGone";
            default:
                return "viewNotVisible";
        }

        return null;
    }

    /**
     * Same checks, order and results as describeVisibility.
     */
    public static String describeVisibilityFull(View view) {

        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }

        switch (view.getVisibility()) {
            case View.VISIBLE:
                if (view.getAlpha() == 0.0f) {
                    return "viewAlphaZero";
                }
                break;
            case View.INVISIBLE:
                return "viewInvisible";
            case View.GONE:
                return "viewGone";
            default:
                return "viewNotVisible";
        }

        return null;
    }

    /**
     * Any status other than NOT_CAPPED counts, whether from delivery, pacing or count. Being
     * static synchronized, it shares the class lock with the other synchronized capping entry
     * points.
     */
    public static synchronized boolean isBannerCapped(Context context, String programmaticId) {
        return AdapterUtils.checkCapping(context, "Banner", programmaticId) != CappingStatus.NOT_CAPPED;
    }

    public static synchronized boolean isInterstitialCapped(Context context, String programmaticId) {
        return AdapterUtils.checkCapping(context, "Interstitial", programmaticId) != CappingStatus.NOT_CAPPED;
    }

    /**
     * NOT_CAPPED for a null context, placement or capping config; otherwise checks by
     * placementName, using the stored preference values rather than the cappingConfig passed in.
     */
    public static synchronized CappingStatus getInterstitialCappingStatus(Context context, InterstitialPlacement placement) {
        if (context != null && placement != null && placement.cappingConfig != null) {
            return checkCapping(context, "Interstitial", placement.placementName);
        }
        return CappingStatus.NOT_CAPPED;
    }

    /**
     * Checks delivery, then pacing, then count, returning at the first that caps. Missing keys
     * default to delivery on and pacing and capping off, so an unconfigured id is NOT_CAPPED. Once
     * the stored count threshold has passed, the call also resets the show count and the
     * threshold, so it is not read-only.
     */
    public static CappingStatus checkCapping(Context context, String adUnit, String programmaticId){

        long currentTimeMillis = System.currentTimeMillis();
        String deliveryKey = buildCappingKey(adUnit,"CappingManager.IS_DELIVERY_ENABLED",programmaticId);
        boolean isDeliveryEnabled = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(deliveryKey, true);

        if (!isDeliveryEnabled){
            return CappingStatus.CAPPED_PER_DELIVERY;
        }

        // check pacing
        String pacingKey = buildCappingKey(adUnit,"CappingManager.IS_PACING_ENABLED",programmaticId);
        boolean isPacingEnabled = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(pacingKey, false);

        // Capped while fewer than SECONDS_BETWEEN_SHOWS seconds have passed since the last
        // recorded show: with 30 seconds set and the last show 12000 ms ago, 12000 < 30000 gives
        // CAPPED_PER_PACE. With no recorded show the previous time is 0 and the check passes. The
        // seconds value times 1000 is int arithmetic, exact up to 2147483 seconds.
        if (isPacingEnabled){
            String previousShowKey = buildCappingKey(adUnit,"CappingManager.TIME_OF_THE_PREVIOUS_SHOW",programmaticId);
            long previousTimeShow = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getLong(previousShowKey, 0L);
            String secondsBetweenShowsKey = buildCappingKey(adUnit,"CappingManager.SECONDS_BETWEEN_SHOWS",programmaticId);
            long diff = currentTimeMillis - previousTimeShow;
            if (diff < context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(secondsBetweenShowsKey, 0) * 1000)
                return CappingStatus.CAPPED_PER_PACE;
        }

        String cappingKey = buildCappingKey(adUnit,"CappingManager.IS_CAPPING_ENABLED",programmaticId);
        boolean isCappingEnabled = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(cappingKey, false);

        if (isCappingEnabled){
            String maxShowsKey = buildCappingKey(adUnit,"CappingManager.MAX_NUMBER_OF_SHOWS",programmaticId);
            int maxShow = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(maxShowsKey, 0);
            String currentShowsKey = buildCappingKey(adUnit,"CappingManager.CURRENT_NUMBER_OF_SHOWS",programmaticId);
            int currentShow = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(currentShowsKey, 0);
            String thresholdKey = buildCappingKey(adUnit,"CappingManager.CAPPING_TIME_THRESHOLD",programmaticId);
            long cappingThreshold = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getLong(thresholdKey, 0L);
            // A threshold of 0, never set or just reset, is always in the past, so this branch
            // resets and lets the show through. The count can cap only between the first counted
            // show and the stored threshold. With max 3, count 3 and the threshold at the next UTC
            // midnight, a check before midnight gives CAPPED_PER_COUNT, and one at or after
            // midnight resets the count to 0 and gives NOT_CAPPED.
            if (currentTimeMillis >= cappingThreshold){
                SdkUtils.saveInt(context, currentShowsKey, 0);
                SdkUtils.saveLong(context, thresholdKey, 0L);
            }else{
                if (currentShow >= maxShow){
                    return CappingStatus.CAPPED_PER_COUNT;
                }
            }
        }
        return CappingStatus.NOT_CAPPED;
    }

    /**
     * Always writes the delivery flag. When delivery is off it returns without touching the
     * capping or pacing keys, so their earlier values stay stored, but checkCapping returns
     * CAPPED_PER_DELIVERY before reading them. A disabled capping or pacing rule rewrites only its
     * flag and leaves its limits as stored. cappingType must be non-null when capping is enabled.
     */
    public static void saveCappingConfig(Context context, String adUnit, String programmaticId, CappingConfig config) {
        boolean isDeliveryEnabled = config.isDeliveryEnabled;
        SdkUtils.saveBoolean(context, buildCappingKey(adUnit, "CappingManager.IS_DELIVERY_ENABLED", programmaticId), isDeliveryEnabled);
        if (!isDeliveryEnabled) {
            return;
        }
        boolean isCappingEnabled = config.isCappingEnabled;
        SdkUtils.saveBoolean(context, buildCappingKey(adUnit, "CappingManager.IS_CAPPING_ENABLED", programmaticId), isCappingEnabled);
        if (isCappingEnabled) {
            int maxShows = config.maxShows;
            SdkUtils.saveInt(context, buildCappingKey(adUnit, "CappingManager.MAX_NUMBER_OF_SHOWS", programmaticId), maxShows);
            CappingType cappingType = config.cappingType;
            SdkUtils.saveString(context, buildCappingKey(adUnit, "CappingManager.CAPPING_TYPE", programmaticId), cappingType.value);
        }
        boolean isPacingEnabled = config.isPacingEnabled;
        SdkUtils.saveBoolean(context, buildCappingKey(adUnit, "CappingManager.IS_PACING_ENABLED", programmaticId), isPacingEnabled);
        if (isPacingEnabled) {
            int secondsBetweenShows = config.secondsBetweenShows;
            SdkUtils.saveInt(context, buildCappingKey(adUnit, "CappingManager.SECONDS_BETWEEN_SHOWS", programmaticId), secondsBetweenShows);
        }
    }

    /**
     * A null or empty placement name is ignored, so nothing is recorded for it.
     */
    public static synchronized void incrementBannerShowCount(Context context, String placementName) {
        if (!TextUtils.isEmpty(placementName)) {
            incrementShowCount(context, "Banner", placementName);
        }
    }

    /**
     * Records one show: it stamps the time when pacing is on, and when capping is on it increments
     * the counter, storing the reset threshold on the first show of a period.
     */
    public static void incrementShowCount(Context context, String adUnit, String programmaticId) {
        String pacingKey = buildCappingKey(adUnit, "CappingManager.IS_PACING_ENABLED", programmaticId);
        if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(pacingKey, false)) {
            long currentTimeMillis = System.currentTimeMillis();
            SdkUtils.saveLong(context, buildCappingKey(adUnit, "CappingManager.TIME_OF_THE_PREVIOUS_SHOW", programmaticId), currentTimeMillis);
        }
        String cappingKey = buildCappingKey(adUnit, "CappingManager.IS_CAPPING_ENABLED", programmaticId);
        if (context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getBoolean(cappingKey, false)) {
            String maxShowsKey = buildCappingKey(adUnit, "CappingManager.MAX_NUMBER_OF_SHOWS", programmaticId);
            context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(maxShowsKey, 0);
            String currentShowsKey = buildCappingKey(adUnit, "CappingManager.CURRENT_NUMBER_OF_SHOWS", programmaticId);
            int currentShows = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getInt(currentShowsKey, 0);
            if (currentShows == 0) {
                // first show in the period: store when the counter resets
                String typeKey = buildCappingKey(adUnit, "CappingManager.CAPPING_TYPE", programmaticId);
                String typeValue = context.getSharedPreferences("Mediation_Shared_Preferences", Context.MODE_PRIVATE).getString(typeKey, "d");
                CappingType cappingType = null;
                CappingType[] types = CappingType.values();
                // The stored type defaults to d and is matched only against the first two
                // CappingType constants, so it must equal one of their values for ordinal() below
                // to have a type to work on.
                for (int i = 0; i < 2; i++) {
                    CappingType type = types[i];
                    if (type.value.equals(typeValue)) {
                        cappingType = type;
                        break;
                    }
                }
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Ordinal 0 sets the threshold to the next UTC midnight and ordinal 1 to the start
                // of the next UTC hour. At 14:37:12 UTC, ordinal 1 gives 15:00:00 the same day and
                // ordinal 0 gives 00:00:00 the next day.
                int ordinal = cappingType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        calendar.set(Calendar.MILLISECOND, 0);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.add(Calendar.HOUR_OF_DAY, 1);
                    }
                } else {
                    calendar.set(Calendar.MILLISECOND, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                }
                long timeInMillis = calendar.getTimeInMillis();
                SdkUtils.saveLong(context, buildCappingKey(adUnit, "CappingManager.CAPPING_TIME_THRESHOLD", programmaticId), timeInMillis);
            }
            // Incremented after any threshold write, so the count goes from 0 to 1 with its
            // threshold already stored, and checkCapping caps once the count reaches
            // MAX_NUMBER_OF_SHOWS before that time.
            SdkUtils.saveInt(context, currentShowsKey, currentShows + 1);
        }
    }

    /**
     * (Banner, CappingManager.IS_PACING_ENABLED, home) gives
     * Banner_CappingManager.IS_PACING_ENABLED_home; a null id becomes the text null in the key.
     */
    public static String buildCappingKey(String adUnitType, String capTypeKey, String programmaticId) {
        return adUnitType + "_" + capTypeKey + "_" + programmaticId;
    }
}
