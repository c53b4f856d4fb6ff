package app.ui;

import com.master.photosbabygirlsboy.MainActivity;

import ump.OnConsentInfoUpdateSuccessListener;

public final class MainActivityAdCallback implements OnConsentInfoUpdateSuccessListener {

    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * gatherConsent runs only when the form holder holds form data. Otherwise nothing
     * happens.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.formHolder.formReference.get() != null) {
            activity.gatherConsent();
        }
    }
}
