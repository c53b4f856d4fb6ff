// Plain stand-in for an ad-consent service's request parameters.
package consent;

public final class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        /** Under the age of consent. */
        public boolean a;
    }
}
