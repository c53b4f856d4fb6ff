// Plain stand-in for an ad-consent service's provider that is wired after it is made.
package ump;

public final class DelegatingProvider implements DependencyProvider {

    public DependencyProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
