/*
 * Holds the context and the consent form that ConsentListener reads, so the listener can reach the
 * form after the form is built.
 */
package app.ads.waterfall;

import android.content.Context;

import com.google.ads.consent.ConsentForm;

public class ConsentHolder {
    public final Context context;
    public ConsentForm consentForm;

    public ConsentHolder(Context context) {
        this.context = context;
    }
}
