// Plain stand-in for an ad-consent service's listener: the consent-info update failed.
package ump;

public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure();
}
