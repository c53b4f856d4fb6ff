package app.ui;

import com.master.photosbabygirlsboy.MainActivity;

public final class MainActivityAdCallback implements a5.d_2 {

    public final MainActivity activity;

    public MainActivityAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * gatherConsent runs only when consentInformation.c.c holds a value. Otherwise nothing
     * happens.
     */
    @Override
    public final void a() {
        if (activity.consentInformation.c.c.get() != null) {
            activity.gatherConsent();
        }
    }
}
