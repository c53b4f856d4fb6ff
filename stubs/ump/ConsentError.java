// Plain stand-in for an ad-consent service's error, which gives the form error.
package ump;

public final class ConsentError extends FormError {

    public ConsentError(String message, int code) {
        super(code, message);
    }

    public FormError createFormError() {
        return this;
    }
}
