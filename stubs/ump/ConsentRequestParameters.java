// Plain stand-in for an ad-consent service's request parameters.
package ump;

public final class ConsentRequestParameters {

    /**
     * The builder is ignored here, so the under-age tag is dropped; the library keeps it.
     */
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        /** Under the age of consent. */
        public boolean tagForUnderAgeOfConsent;
    }
}
