// Plain stand-in for an ad-consent service's form loader: prepares the form from its data, with no
// server.
package ump;

import android.os.Handler;

public final class FormLoader {

    private final Handler handler;
    private final ConsentFormData formData;
    private final ConsentFormProvider formProvider;

    public FormLoader(Handler handler, ConsentFormData formData, ConsentFormProvider formProvider) {
        this.handler = handler;
        this.formData = formData;
        this.formProvider = formProvider;
    }

    /** Calls onConsentFormLoadSuccess(form) on the main thread, or onConsentFormLoadFailure(error) when the form cannot be made. */
    public void load(OnConsentFormLoadSuccessListener successListener, OnConsentFormLoadFailureListener failureListener) {
        ConsentForm form;
        try {
            form = (ConsentForm) formProvider.get();
            form.view.show(formData);
        } catch (RuntimeException e) {
            FormError formError = new ConsentError("The form could not be made: " + e, 1).createFormError();
            handler.post(() -> failureListener.onConsentFormLoadFailure(formError));
            return;
        }
        handler.post(() -> successListener.onConsentFormLoadSuccess(form));
    }
}
