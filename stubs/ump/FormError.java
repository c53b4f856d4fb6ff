// Plain stand-in for an ad-consent service's form error.
package ump;

public class FormError {

    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
