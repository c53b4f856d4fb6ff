// Plain stand-in for an ad service's load callback.
package j2;

public abstract class b_2 {

    /** The ad could not be loaded. */
    public abstract void d(a2.i_2 loadAdError);

    /** The ad is loaded. */
    public abstract void g(Object loadedAd);
}
