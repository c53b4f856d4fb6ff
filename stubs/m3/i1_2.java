// Plain stand-in for an ad-consent service's error, which gives the form error.
package m3;

import a5.g_2;

public class i1_2 extends g_2 {

    public i1_2(String message, int code) {
        super(code, message);
    }

    public g_2 a() {
        return this;
    }
}
