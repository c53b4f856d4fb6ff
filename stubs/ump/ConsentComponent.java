// Plain stand-in for an ad-consent service's dependencies of the form and its loader.
package ump;

import android.app.Application;

public final class ConsentComponent {

    /** The Application. */
    public final ValueFactory baseFactory;

    /** The ConsentManager, whose preferences keep the answer; the stand-in's form needs nothing more. */
    public final DependencyProvider sharedProvider;
    public final DependencyProvider formSource;
    public final DependencyProvider formDependency;

    /** The main-thread Handler the loader answers on. */
    public final DependencyProvider loaderSource;

    public ConsentComponent(Application application, ConsentManager manager) {
        baseFactory = new ValueFactory(application);
        sharedProvider = new ValueFactory(manager);
        formSource = sharedProvider;
        formDependency = sharedProvider;
        loaderSource = new ValueFactory(HandlerHolder.mainHandler);
    }
}
