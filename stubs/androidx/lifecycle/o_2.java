// Plain stand-in for an ad-consent service's provider of the form's view, made on the Application.
package androidx.lifecycle;

import android.content.Context;

import m3.n_2;
import ump.DependencyProvider;

public final class o_2 implements DependencyProvider {

    private final Object source;

    /** Kind 5, the form's view made on the Application that source gives, is the only one the app asks for. */
    public o_2(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return new n_2.FormView((Context) ((DependencyProvider) source).get());
    }
}
