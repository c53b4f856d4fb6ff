// Plain stand-in for an ad service's object wrapper over a binder.
package f3;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    String DESCRIPTOR = "f3.a_2";

    final class a_3 {

        private a_3() {
        }

        /** Null for null, the binder's own local wrapper where it has one, else a wrapper of it. */
        public static a_2 d0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
