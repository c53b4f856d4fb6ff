package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.master.photosbabygirlsboy.MainActivity;

public final class BinderHelper implements a5.h_2 {
    @Override
    public void c(a5.g_2 adInspectorError) {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
    }

    /**
     * Unlike fromParcel, this recycles neither parcel. The caller keeps ownership of both.
     */
    public static IObjectWrapper fromParcelWithReply(Parcel inParcel, Parcel reply) {
        IBinder in = inParcel.readStrongBinder();
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(in);
        reply.writeNoException();
        return result;
    }
}
