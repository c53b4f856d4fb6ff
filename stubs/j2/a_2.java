// Plain stand-in for an ad service's loaded interstitial.
package j2;

import interstitial.InterstitialAd;

public final class a_2 extends InterstitialAd {
}
