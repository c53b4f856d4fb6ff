// Plain stand-in for an ad-consent service's dependency provider.
package ump;

public interface DependencyProvider {
    Object get();
}
