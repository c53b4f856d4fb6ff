// Plain stand-in for an ad service's interstitial load callback.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loaded ads arrive here as Object, not typed as InterstitialAd as in the real class.
 */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback {

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    @Override
    public final void onAdFailedToLoad(AdError loadAdError) {
        onAdFailedToLoad((LoadAdError) loadAdError);
    }
}
