/*
 * Serves as the consent form's dismissed listener from ConsentFormLoader, and calls the activity's
 * gatherConsent when invoked.
 */
package app.ui;

import com.master.photosbabygirlsboy.MainActivity;

import ump.OnConsentFormDismissedListener;

public final class MainActivityCloseCallback implements OnConsentFormDismissedListener {

    public final MainActivity activity;

    public MainActivityCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed() {
        activity.gatherConsent();
    }
}
