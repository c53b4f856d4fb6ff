package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.master.photosbabygirlsboy.MainActivity;

import h3.qe;

public final class BinderHelper implements a5.h_2 {
    @Override
    public void c(a5.g_2 adInspectorError) {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
    }

    /**
     * Unlike fromParcel, this recycles neither parcel. The caller keeps ownership of both.
     */
    public static f3.a_2 fromParcelWithReply(Parcel inParcel, Parcel reply) {
        IBinder in = inParcel.readStrongBinder();
        f3.a_2 result = f3.a_2.a_3.d0(in);
        qe.b(reply);
        return result;
    }
}
