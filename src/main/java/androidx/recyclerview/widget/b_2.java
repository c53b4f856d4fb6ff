package androidx.recyclerview.widget;

import com.master.photosbabygirlsboy.MainActivity;

public final class b_2 implements a5.d_2 {
    @Override
    public final void a() {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
    }
}
