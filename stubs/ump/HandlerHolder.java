// Plain stand-in for an ad-consent service's main-thread Handler.
package ump;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
