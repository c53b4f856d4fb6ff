// Plain stand-in for an ad-consent service's listener: the consent form was closed.
package ump;

public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed();
}
