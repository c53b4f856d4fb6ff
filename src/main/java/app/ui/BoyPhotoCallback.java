package app.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.master.photosbabygirlsboy.Boy_Photo;

/**
 * Keeps the loaded ad on the activity, or clears it when loading fails.
 */
public final class BoyPhotoCallback extends AdLoadCallback {

    public final Boy_Photo activity;

    public BoyPhotoCallback(Boy_Photo activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        // Nulled so later clicks skip it rather than use a stale value.
        activity.shareInterstitial = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The cast throws unless the value is an InterstitialAd.
        activity.shareInterstitial = (InterstitialAd) loadedAd;
    }
}
