// Plain stand-in for an ad-consent service's form loader: prepares the form from its data, with no
// server.
package ump;

import android.os.Handler;

import m3.n_2;

public final class FormLoader {

    private final Handler handler;
    private final ConsentFormData formData;
    private final ConsentFormProvider formProvider;

    public FormLoader(Handler handler, ConsentFormData formData, ConsentFormProvider formProvider) {
        this.handler = handler;
        this.formData = formData;
        this.formProvider = formProvider;
    }

    /** Calls a(form) on the main thread, or c(error) when the form cannot be made. */
    public void load(a5.i_2 successListener, a5.h_2 failureListener) {
        n_2 form;
        try {
            form = (n_2) formProvider.get();
            form.g.show(formData);
        } catch (RuntimeException e) {
            a5.g_2 formError = new ConsentError("The form could not be made: " + e, 1).createFormError();
            handler.post(() -> failureListener.c(formError));
            return;
        }
        handler.post(() -> successListener.a(form));
    }
}
