/*
 * Turns interpolation type codes into names and unwraps an IObjectWrapper from a parcel.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import ump.OnConsentInfoUpdateFailureListener;

public final class InterpolationTypeHelper implements OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure() {
    }

    /**
     * Only 1 and 2 have names; other codes return the text "null".
     */
    public static String typeName(int type) {
        switch (type) {
            case 1: {
                return "EXPONENTIAL";
            }
            case 2: {
                return "LINEAR";
            }
            default:
                return "null";
        }
    }

    public static IObjectWrapper fromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        // The parcel is recycled here, so callers must not use it afterwards.
        parcel.recycle();
        return wrapper;
    }
}
