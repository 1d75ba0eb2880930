/*
 * Shows banners, MRECs and interstitials through the object reached via m0.c_2.a, falling back to
 * AdWaterfall at step 8 on errors. The banner and MREC methods create a view for the layout's
 * Activity, set a listener whose k() adds that view to the slot, and then pass the view to s().
 * The interstitial path first stores one listener in three holders, then runs an inline load
 * sequence whose failures go to e.i.e.p.a().d, the same object whose field c holds that listener.
 * Callback c() shows the ad and g() opens the intent.
 */
package app.ads.waterfall;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import e.i.e.e1;
import e.i.e.e2.a;
import e.i.e.l0;
import e.i.e.m0;
import e.i.e.v0;
import e.i.e.w;

import mediation.utils.AdapterUtils;

public class IronSourceAdLoader {
    public static final char[] data = new char[]{'h', 't', 't', 'p', 's', ':', '/', '/'};

    /**
     * Shows an IronSource banner in the slot. Any load error continues the banner waterfall at
     * step 8.
     */
    public static void loadBanner(final LinearLayout layout, final int position) {
        // loadMrec differs only in passing w.f here and in falling back through the native chain.
        l0 banner = AdapterUtils.createBanner(DialogHelper.getActivity(layout.getContext()), w.e);

        banner.setBannerListener(new a() {
            @Override
            public void k() {
                // k() attaches the banner; it is appended, so other views in the slot stay.
                layout.addView(banner);
            }

            @Override
            public void b(e.i.e.c2.c_2 error) {
                // On error the created banner is never attached and the slot moves to the next
                // rung.
                AdWaterfall.loadBannerFallback(8, layout, position);
            }

            @Override
            public void j() {

            }

            @Override
            public void f() {

            }

            @Override
            public void d() {

            }
        });
        // The listener is set before s() so that callbacks arriving during the load have a target.
        m0.c_2.a.s(banner, "");
    }

    public static void showInterstitial(final Context context, final Intent intent, final int requestCode) {
        if (intent != null) DialogHelper.showLoadingDialog(context);
        e.i.e.e2.h_2 listener = new e.i.e.e2.h_2() {
            @Override
            public void k() {
            }

            @Override
            public void c() {
                // Show the interstitial that has just been loaded
                m0 sdk = m0.c_2.a;
                e.i.e.c2.d_2.a tag = e.i.e.c2.d_2.a.API;
                sdk.g.a(tag, "showInterstitial()", 1);
                try {
                    // r() gates showing: when false, an error is sent to sdk.h.e and nothing is
                    // shown.
                    if (!sdk.r()) {
                        sdk.h.e(AdapterUtils.buildError("showInterstitial can't be called before the Interstitial ad unit initialization completed successfully",
                                "Interstitial"));
                    } else {
                        // j() supplies the default placement, whose field b goes to y(); a null
                        // placement is reported as error 1020.
                        e.i.e.d2.k_2 placement = sdk.j();
                        if (placement != null) {
                            sdk.y(placement.b);
                        } else {
                            sdk.h.e(new e.i.e.c2.c_2(1020, "showInterstitial error: empty default placement in response"));
                        }
                    }
                } catch (Exception ex) {
                    // Any exception while showing is logged and reported as error 510 carrying the
                    // exception message.
                    sdk.g.b(tag, "showInterstitial()", ex);
                    sdk.h.e(new e.i.e.c2.c_2(510, ex.getMessage()));
                }
                // The loading dialog is dismissed whether the show went ahead or an error was
                // reported.
                DialogHelper.dismissDialogs();
            }

            @Override
            public void h() {
            }

            @Override
            public void i() {
            }

            @Override
            public void g() {
                // With a null intent nothing is started; otherwise the next screen opens only
                // after this callback.
                if (intent != null) {
                    DialogHelper.dismissDialogs();
                    context.startActivity(intent);
                }
            }

            @Override
            public void e(e.i.e.c2.c_2 error) {
                // Both error callbacks continue the interstitial waterfall at step 8.
                AdWaterfall.showInterstitialFallback(8, context, intent, requestCode);
            }

            @Override
            public void a(e.i.e.c2.c_2 error) {
                // a() and e() behave the same, so either error path continues the waterfall
                // exactly once per call.
                AdWaterfall.showInterstitialFallback(8, context, intent, requestCode);
            }
        };
        // Register the listener everywhere the SDK dispatches interstitial events
        m0 sdk = m0.c_2.a;
        e.i.e.c2.d_2.a tag = e.i.e.c2.d_2.a.API;
        sdk.g.a(tag, "setInterstitialListener(ISListener)", 1);
        // The same listener goes into sdk.h, into y.b after y.b() is called, and into p.a().c, so
        // each of these holders can deliver events to it.
        sdk.h.a_4 = listener;
        e.i.e.y.b();
        e.i.e.y callbackHolder = e.i.e.y.b;
        // The write to y.b is made under that object's lock, so it is ordered with any other code
        // that synchronizes on it.
        synchronized (callbackHolder) {
            callbackHolder.a_4 = listener;
        }
        e.i.e.p.a().c = listener;
        // Request an interstitial
        m0 loadingSdk = m0.c_2.a;
        loadingSdk.g.a(tag, "loadInterstitial()", 1);
        try {
            // x false means loading is not allowed yet: an error goes through p.a().d and no
            // request is made.
            if (!loadingSdk.x) {
                loadingSdk.g.a(tag, "init() must be called before loadInterstitial()", 3);
                e.i.e.p.a().d(AdapterUtils.buildError("init() must be called before loadInterstitial()", "Interstitial"));
            } else {
                v0.b initState = v0.d().c();
                if (initState == v0.b.INIT_FAILED) {
                    loadingSdk.g.a(tag, "init() had failed", 3);
                    e.i.e.p.a().d(AdapterUtils.buildError("init() had failed", "Interstitial"));
                } else if (initState == v0.b.INIT_IN_PROGRESS) {
                    if (v0.d().g()) {
                        loadingSdk.g.a(tag, "init() had failed", 3);
                        e.i.e.p.a().d(AdapterUtils.buildError("init() had failed", "Interstitial"));
                    } else {
                        loadingSdk.I = true;
                    }
                } else {
                    e.i.e.h2.l serverResponse = loadingSdk.l;
                    if (serverResponse != null) {
                        e.i.e.d2.i_2 configurations = serverResponse.c;
                        if (configurations != null && configurations.b != null) {
                            if (!loadingSdk.H) {
                                loadingSdk.d.l();
                                return;
                            }
                            e1 manager = loadingSdk.D;
                            if (manager == null) {
                                loadingSdk.I = true;
                                return;
                            }
                            manager.i();
                            return;
                        }
                    }
                    loadingSdk.g.a(tag, "No interstitial configurations found", 3);
                    e.i.e.p.a()
                            .d(AdapterUtils.buildError("the server response does not contain interstitial data", "Interstitial"));
                }
            }
        } catch (Throwable ex) {
            // Throwable is caught, not only Exception, so any failure becomes error 510 through
            // p.a().d.
            loadingSdk.g.b(tag, "loadInterstitial()", ex);
            e.i.e.p.a().d(new e.i.e.c2.c_2(510, ex.getMessage()));
        }
    }

    /**
     * This is the MREC variant; a failure continues the native chain at step 8.
     */
    public static void loadMrec(final LinearLayout layout, final int position) {
        // w.f here versus w.e in loadBanner; errors continue the native chain instead of the
        // banner chain.
        l0 banner = AdapterUtils.createBanner(DialogHelper.getActivity(layout.getContext()), w.f);
        banner.setBannerListener(new a() {
            @Override
            public void k() {
                layout.addView(banner);
            }

            @Override
            public void b(e.i.e.c2.c_2 error) {
                AdWaterfall.loadNativeFallback(8, layout, position);
            }

            @Override
            public void j() {

            }

            @Override
            public void f() {

            }

            @Override
            public void d() {

            }
        });
        m0.c_2.a.s(banner, "");
    }
}
