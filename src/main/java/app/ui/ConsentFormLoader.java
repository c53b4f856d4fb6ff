package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.master.photosbabygirlsboy.MainActivity;

import m3.i1_2;
import m3.j1_2;
import m3.k0_2;

/**
 * Shows the loaded consent form in a full-screen translucent dialog when the stored
 * consent status is 2.
 */
public final class ConsentFormLoader implements a5.i_2 {

    public final MainActivity activity;

    public ConsentFormLoader(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing unless the stored consent status is 2.
     */
    @Override
    public final void a(m3.n_2 consentForm) {
        j1_2 consentInformation = activity.consentInformation;
        boolean initialized;
        // The initialized flag is read under the lock on consentInformation.d.
        synchronized (consentInformation.d) {
            initialized = consentInformation.e;
        }
        // Before initialization the status counts as 0, so no form is shown.
        if ((!initialized ? 0 : consentInformation.a.b.getInt("consent_status", 0)) == 2) {
            MainActivityCloseCallback callback = new MainActivityCloseCallback(activity);
            Handler handler = k0_2.a;
            // Checked before any state changes, so a wrong-thread call throws and leaves the form
            // untouched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            i1_2 formError;
            // Only the first caller flips h from false to true. Later calls get an error whose
            // message depends on l.
            if (!consentForm.h.compareAndSet(false, true)) {
                formError = new i1_2(true != consentForm.l ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3);
            } else {
                m3.l_2 lifecycleCallbacks = new m3.l_2(consentForm, activity);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.k.set(lifecycleCallbacks);
                consentForm.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 by -1 fills the screen, and the ColorDrawable(0) background is
                    // transparent.
                    window.setLayout(-1, -1);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setFlags(16777216, 16777216);
                    // The close callback is registered before the dialog is shown.
                    consentForm.j.set(callback);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                    // Returning here skips the error path, so gatherConsent is left to the close
                    // callback.
                    return;
                }
                formError = new i1_2("Activity with null windows is passed in.", 3);
            }
            // On either error, callback.a() runs gatherConsent straight away.
            formError.a();
            callback.a();
        }
    }
}
