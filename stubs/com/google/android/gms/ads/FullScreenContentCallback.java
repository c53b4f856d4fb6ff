// Plain stand-in for an ad service's full-screen callback; each event does nothing by default.
package com.google.android.gms.ads;

/**
 * The show-failure event here takes no AdError, unlike the real one.
 */
public abstract class FullScreenContentCallback {

    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The ad was closed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad could not show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** The ad made an impression. */
    public void onAdImpression() {
    }

    /** The ad is shown. */
    public void onAdShowedFullScreenContent() {
    }
}
