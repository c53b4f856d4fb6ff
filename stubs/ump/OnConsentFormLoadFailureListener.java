// Plain stand-in for an ad-consent service's listener: the form could not be loaded.
package ump;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
}
