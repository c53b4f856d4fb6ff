// Plain stand-in for an ad service's load error.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    /**
     * Unlike the real class, this one takes no domain, cause or response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
