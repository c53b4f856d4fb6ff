// Plain stand-in for an ad service's banner size, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width, at the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int widthDp) {
        // The height here is always 50; the real method picks a height from the device's screen.
        return new AdSize(widthDp, 50);
    }
}
