// Plain stand-in for an ad-consent service's listener: the consent-info update succeeded.
package ump;

public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
