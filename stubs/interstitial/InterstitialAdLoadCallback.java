// Plain stand-in for an ad service's interstitial load callback, under readable names.
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends j2.b_2 {

    public abstract void onAdLoaded(Object interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);

    @Override
    public final void d(a2.i_2 loadAdError) {
        onAdFailedToLoad((LoadAdError) loadAdError);
    }

    @Override
    public final void g(Object loadedAd) {
        onAdLoaded(loadedAd);
    }
}
