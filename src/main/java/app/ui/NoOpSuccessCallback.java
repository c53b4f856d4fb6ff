/*
 * A consent-info update success listener whose callback has an empty body.
 */
package app.ui;

import ump.OnConsentInfoUpdateSuccessListener;

/** The first consent-info update needs nothing done when it succeeds. */
public final class NoOpSuccessCallback implements OnConsentInfoUpdateSuccessListener {
    @Override
    public final void onConsentInfoUpdateSuccess() {
    }
}
