// Plain stand-in for an ad-consent service's holder of the available form.
package ump;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormHolder {

    /** The available form's data, or null. */
    public final AtomicReference<ConsentFormData> formReference = new AtomicReference<>();

    /** Gives a new FormBuilder. */
    public final DependencyProvider formBuilderProvider;

    public ConsentFormHolder(ConsentComponent component) {
        formBuilderProvider = () -> new FormBuilder(component);
    }
}
