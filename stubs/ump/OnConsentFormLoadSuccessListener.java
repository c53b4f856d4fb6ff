// Plain stand-in for an ad-consent service's listener: the form is loaded.
package ump;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
