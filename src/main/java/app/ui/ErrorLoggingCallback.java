package app.ui;

import android.util.Log;

import com.master.photosbabygirlsboy.MainActivity;

public final class ErrorLoggingCallback implements a5.c_2 {
    @Override
    public final void a() {
        @SuppressWarnings("unused")
        int cs = MainActivity.DEFAULT_VALUE;
        Log.i("message", "Error");
    }
}
