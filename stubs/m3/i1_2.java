// Plain stand-in for an ad-consent service's error, which gives the form error.
package m3;

import a5.g_2;

public class i1_2 {

    public final String message;
    public final int code;

    public i1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public g_2 a() {
        return new g_2(code, message);
    }
}
