/*
 * Checks two helpers under Robolectric: how typeName maps interpolation codes to names, and how
 * the parcel readers wrap a strong binder, with and without a reply parcel.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void typeNameNamesTheTwoTypesAndNullOtherwise() {
        // 1 and 2 are the only codes with names; 0 gives the four-letter string "null", not a Java
        // null.
        assertEquals("EXPONENTIAL", InterpolationTypeHelper.typeName(1));
        assertEquals("LINEAR", InterpolationTypeHelper.typeName(2));
        assertEquals("null", InterpolationTypeHelper.typeName(0));
    }

    @Test
    public void parcelHelpersWrapTheBinderWrittenIntoTheParcel() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(binder, InterpolationTypeHelper.fromParcel(parcel).asBinder());

        Parcel in = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        in.writeStrongBinder(binder);
        in.setDataPosition(0);
        assertSame(binder, BinderHelper.fromParcelWithReply(in, reply).asBinder());
        // The reply is rewound first: readException must not throw, and nothing may remain after
        // it.
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(reply.dataSize(), reply.dataPosition());

        in.setDataPosition(0);
        // Writing null at the start replaces the binder, so the second read finds no binder and
        // must give null.
        in.writeStrongBinder(null);
        in.setDataPosition(0);
        assertNull(BinderHelper.fromParcelWithReply(in, reply));
        in.recycle();
        reply.recycle();
    }
}
