// Plain stand-in for an ad-consent service's provider of the form's view, made on the Application.
package ump;

import android.content.Context;

public final class FormViewProvider implements DependencyProvider {

    private final Object source;

    /** Kind 5, the form's view made on the Application that source gives, is the only one the app asks for. */
    public FormViewProvider(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new ConsentForm.FormView((Context) ((DependencyProvider) source).get());
    }
}
