/*
 * Reacts to consent form events: closing the form records the result with StartAppSDK, and
 * callback c() calls h() on the form stored in the shared ConsentHolder.
 */
package app.ads.waterfall;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.startapp.sdk.adsbase.StartAppSDK;

public class ConsentListener extends ConsentFormListener {
    public final ConsentHolder holder;

    public ConsentListener(ConsentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Consent is recorded as true only for PERSONALIZED; any other status, null included,
        // records false, stamped with the current time in milliseconds.
        StartAppSDK.setUserConsent(holder.context, "pas", System.currentTimeMillis(), consentStatus == ConsentStatus.PERSONALIZED);
    }

    @Override
    public void onConsentFormError(String errorDescription) {

    }

    @Override
    public void c() {
        // holder.consentForm must be assigned before this callback runs, or this throws
        // NullPointerException.
        holder.consentForm.h();
    }

    @Override
    public void d() {

    }
}
