// Plain stand-in for an ad-consent service's provider of one given value.
package ump;

public final class ValueFactory implements DependencyProvider {

    private final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
