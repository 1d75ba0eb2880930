// Stand-in for the Google consent library: callbacks of the consent form (c: loaded, d: opened).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String errorDescription) {
    }

    public void c() {
    }

    public void d() {
    }
}
