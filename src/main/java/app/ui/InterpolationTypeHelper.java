package app.ui;

import android.os.IBinder;
import android.os.Parcel;

import com.master.photosbabygirlsboy.MainActivity;

public final class InterpolationTypeHelper implements a5.c_2 {
    @Override
    public void a() {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
    }

    /**
     * Any type other than 1 or 2 yields the four-letter string "null", never a null reference.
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

    /**
     * Recycles the parcel, so callers must not read from it after this returns.
     */
    public static f3.a_2 fromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        f3.a_2 wrapper = f3.a_2.a_3.d0(binder);
        parcel.recycle();
        return wrapper;
    }
}
