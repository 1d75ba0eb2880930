/*
 * Keeps at most one app-open ad for the process and shows it when the app comes to the foreground.
 * The constructor registers this object for per-activity callbacks, which track the activity to
 * show on, and for process lifecycle events. On the process ON_START it either shows the cached ad
 * or requests a new one. A loaded ad counts as usable for four hours after its load time.
 */
package com.monitor.ui.onboarding;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AdCallback;
import app.ads.waterfall.AdWaterfall;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static and only read in this class; onStart skips showing while it is true.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public final Application application;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Milliseconds since the epoch; isAdAvailable compares against it to age the
                // cached ad.
                loadTime = (new Date()).getTime();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is the "appopen" string inside the "admob" object of
        // AdWaterfall.adConfig; requireNonNull throws NullPointerException when that object is
        // missing.
        AppOpenAd.load(this.application, Objects.requireNonNull(AdWaterfall.adConfig.optJSONObject("admob")).optString("appopen"), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {
        // 1000 * 60 * 60 * 4 = 14,400,000 ms, four hours, which fits in an int. An ad loaded at
        // time t is available until t + 14,399,999 and stale from t + 14,400,000.
        return appOpenAd != null && ((new Date()).getTime() - loadTime) < (1000 * 60 * 60 * 4);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            appOpenAd.setFullScreenContentCallback(new AdCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;

    }
}
