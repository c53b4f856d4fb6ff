/*
 * Reacts to a loaded consent form by reading the stored consent status from the activity's consent
 * information and acting only when it is 2. Then, on the main thread and only for the first show,
 * it ties the form to the activity through lifecycle callbacks and the host, shows it in a dialog
 * and stores a MainActivityCloseCallback as the dismissed listener. If showing fails, that
 * callback runs straight away, so gatherConsent is still reached.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.master.photosbabygirlsboy.MainActivity;

import ump.ConsentError;
import ump.ConsentForm;
import ump.ConsentFormLifecycleCallbacks;
import ump.ConsentInformation;
import ump.HandlerHolder;
import ump.OnConsentFormLoadSuccessListener;

/**
 * Shows the loaded consent form in a full-screen translucent dialog when the stored
 * consent status is 2.
 */
public final class ConsentFormLoader implements OnConsentFormLoadSuccessListener {

    public final MainActivity activity;

    public ConsentFormLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentInformation consentInformation = activity.consentInformation;
        boolean initialized;
        // The initialized flag is read under the consent information's lock.
        synchronized (consentInformation.lock) {
            initialized = consentInformation.updateRequested;
        }
        // Before an update was requested the status counts as 0; any status other than 2,
        // including a missing key, leaves the form hidden and calls nothing.
        if ((!initialized ? 0 : consentInformation.manager.preferences.getInt("consent_status", 0)) == 2) {
            MainActivityCloseCallback callback = new MainActivityCloseCallback(activity);
            Handler handler = HandlerHolder.mainHandler;
            // Calls from other threads throw here, before the form's shown flag is touched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentError formError;
            // Only the first caller marks the form shown. Later calls get an error whose message
            // tells whether the privacy-options form is still loading.
            if (!consentForm.shown.compareAndSet(false, true)) {
                formError = new ConsentError(!consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.", 3);
            } else {
                // The callbacks are registered on the whole application and also kept in the
                // form's lifecycleCallbacks reference.
                ConsentFormLifecycleCallbacks lifecycleCallbacks = new ConsentFormLifecycleCallbacks(consentForm, activity);
                consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
                consentForm.host.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.view);
                // Back presses and outside touches do not close this dialog.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The form fills the screen over a transparent background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // Set before show() so the listener is in place once the dialog is visible.
                    consentForm.dismissedListener.set(callback);
                    dialog.show();
                    // After showing, the dialog is kept on the form and the view gets a presented
                    // event with an empty payload.
                    consentForm.dialog = dialog;
                    consentForm.view.onEvent("UMP_messagePresented", "");
                    return;
                }
                // Reached only when the dialog has no window; the form stays marked shown, so a
                // retry gets the show-once error.
                formError = new ConsentError("Activity with null windows is passed in.", 3);
            }
            // On either error, the close callback runs gatherConsent straight away.
            formError.createFormError();
            callback.onConsentFormDismissed();
        }
    }
}
