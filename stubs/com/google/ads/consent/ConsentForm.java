// Stand-in for the Google consent library: a plain dialog with a personalised and a non-personalised choice.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    public final Context context;
    public final URL privacyUrl;
    ConsentFormListener listener;
    boolean personalized;
    boolean nonPersonalized;

    ConsentForm(Context context, URL privacyUrl) {
        this.context = context;
        this.privacyUrl = privacyUrl;
    }

    /**
     * Nothing to fetch: the form reports itself loaded later on the main looper.
     */
    public void load() {
        // Fetches nothing, unlike the library, whose form loads its page over the network.
        new Handler(Looper.getMainLooper()).post(listener::c);
    }

    /**
     * Shows the form; a choice reports the form closed with that status.
     */
    public void h() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("Privacy policy: " + privacyUrl);
        if (personalized) {
            builder.setPositiveButton("Personalised ads",
                    (dialog, which) -> listener.onConsentFormClosed(ConsentStatus.PERSONALIZED, false));
        }
        if (nonPersonalized) {
            builder.setNegativeButton("Non-personalised ads",
                    (dialog, which) -> listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false));
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> listener.d());
        dialog.show();
    }

    public static class Builder {
        final ConsentForm form;

        public Builder(Context context, URL privacyUrl) {
            form = new ConsentForm(context, privacyUrl);
        }

        public Builder withListener(ConsentFormListener listener) {
            form.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            form.personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            form.nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return form;
        }
    }
}
