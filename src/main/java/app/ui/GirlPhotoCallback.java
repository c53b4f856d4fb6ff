package app.ui;

import com.master.photosbabygirlsboy.Girl_Photo;

/**
 * Keeps the loaded ad on the activity, or clears it when loading fails.
 */
public final class GirlPhotoCallback extends j2.b_2 {

    public final Girl_Photo activity;

    public GirlPhotoCallback(Girl_Photo activity) {
        this.activity = activity;
    }

    @Override
    public final void d(a2.i_2 loadAdError) {
        // Nulled so later clicks skip it rather than use a stale value.
        activity.shareInterstitialAd = null;
    }

    @Override
    public final void g(Object loadedAd) {
        // The cast throws unless the value is a j2.a_2.
        j2.a_2 ad = (j2.a_2) loadedAd;
        activity.shareInterstitialAd = ad;
    }
}
