package app.ui;

import com.master.photosbabygirlsboy.MainActivity;

public final class MainActivityCloseCallback implements a5.b_2 {

    public final MainActivity activity;

    public MainActivityCloseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
        activity.gatherConsent();
    }
}
