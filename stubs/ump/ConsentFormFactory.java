// Plain stand-in for an ad-consent service's form factory.
package ump;

import android.app.Application;

/**
 * Builds a new ConsentForm per get(); formSource, formDependency and loader go unused.
 */
public final class ConsentFormFactory implements DependencyProvider {

    private final ValueFactory application;
    private final DependencyProvider view;
    private final DependencyProvider manager;

    public ConsentFormFactory(ValueFactory application, DependencyProvider view, DependencyProvider formSource,
            DependencyProvider formDependency, DelegatingProvider loader, DependencyProvider manager) {
        this.application = application;
        this.view = view;
        this.manager = manager;
    }

    /** A new form over the view. */
    @Override
    public Object get() {
        return new ConsentForm((Application) application.get(), (ConsentForm.FormView) view.get(), (ConsentManager) manager.get());
    }
}
