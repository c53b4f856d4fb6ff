// Plain stand-in for an ad-consent service's caching provider: asks once, then gives the same value.
package ump;

public final class ProviderCache implements DependencyProvider {

    private final DependencyProvider provider;
    private Object value;

    private ProviderCache(DependencyProvider provider) {
        this.provider = provider;
    }

    public static DependencyProvider wrap(DependencyProvider provider) {
        return provider instanceof ProviderCache ? provider : new ProviderCache(provider);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
