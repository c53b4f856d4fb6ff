// Plain stand-in for an ad service's parcel helper.
package h3;

import android.os.Parcel;

public final class qe {

    private qe() {
    }

    /** Marks the reply as carrying no exception. */
    public static void b(Parcel reply) {
        reply.writeNoException();
    }
}
