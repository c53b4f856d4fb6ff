// Plain stand-in for an ad-consent service's provider of the form's view, made on the Application.
package androidx.lifecycle;

import android.content.Context;

import m3.n_2;
import ump.DependencyProvider;

public final class o_2 implements DependencyProvider {

    /** What is provided; 5, the form's view, is the only kind the app asks for. */
    public final int kind;
    public final Object source;

    public o_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        return new n_2.FormView((Context) ((DependencyProvider) source).get());
    }
}
