// Plain stand-in for an ad-consent service's form provider.
package ump;

public final class ConsentFormProvider implements DependencyProvider {

    private final ConsentFormFactory factory;

    public ConsentFormProvider(DependencyProvider view, ConsentFormFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
