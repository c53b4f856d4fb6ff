// Plain stand-in for an ad-consent service's error, under a readable name.
package ump;

import a5.g_2;

public final class ConsentError extends m3.i1_2 {

    public ConsentError(String message, int code) {
        super(message, code);
    }

    public g_2 createFormError() {
        return a();
    }
}
