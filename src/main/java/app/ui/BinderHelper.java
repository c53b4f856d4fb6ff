/*
 * Reads a strong binder from one parcel, wraps it as an IObjectWrapper and writes a no-exception
 * header to the reply; consent-form load failures are ignored.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import ump.FormError;
import ump.OnConsentFormLoadFailureListener;

public final class BinderHelper implements OnConsentFormLoadFailureListener {
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
    }

    public static IObjectWrapper fromParcelWithReply(Parcel inParcel, Parcel reply) {
        IBinder in = inParcel.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(in);
        reply.writeNoException();
        return result;
    }
}
