// Plain stand-in for an ad-consent service's form error.
package a5;

public class g_2 {

    public final int code;
    public final String message;

    public g_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
