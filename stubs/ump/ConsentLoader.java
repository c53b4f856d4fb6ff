// Plain stand-in for an ad-consent service's loader provider: gives the FormLoader.
package ump;

import android.os.Handler;

/**
 * Each get() makes a new FormLoader; application, view and manager are ignored.
 */
public final class ConsentLoader implements DependencyProvider {

    private final DependencyProvider handler;
    private final ValueFactory formData;
    private final ConsentFormProvider formProvider;

    public ConsentLoader(ValueFactory application, DependencyProvider handler, DependencyProvider view,
            DependencyProvider manager, ValueFactory formData, ConsentFormProvider formProvider) {
        this.handler = handler;
        this.formData = formData;
        this.formProvider = formProvider;
    }

    @Override
    public Object get() {
        return new FormLoader((Handler) handler.get(), (ConsentFormData) formData.get(), formProvider);
    }
}
