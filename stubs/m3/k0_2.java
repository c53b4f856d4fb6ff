// Plain stand-in for an ad-consent service's main-thread Handler, the same one as ump.HandlerHolder's.
package m3;

import android.os.Handler;

import ump.HandlerHolder;

public final class k0_2 {

    public static final Handler a = HandlerHolder.mainHandler;

    private k0_2() {
    }
}
