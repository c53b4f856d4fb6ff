// Plain stand-in for an ad service's request: it carries nothing, as no network is asked.
package com.google.android.gms.ads;

public final class AdRequest {

    /**
     * Ignores the builder; the real Builder also has build(), which this one lacks.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
