// Plain stand-in for an ad service's load callback.
package com.google.android.gms.ads;

/**
 * Unlike the real generic class, whose two methods have empty bodies, both methods here are
 * abstract and take Object and AdError.
 */
public abstract class AdLoadCallback {

    /** The ad could not be loaded. */
    public abstract void onAdFailedToLoad(AdError loadAdError);

    /** The ad is loaded. */
    public abstract void onAdLoaded(Object loadedAd);
}
