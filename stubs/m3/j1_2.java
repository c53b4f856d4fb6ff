// Plain stand-in for an ad-consent service's consent information, as the app reads it.
package m3;

import ump.ConsentManager;

public class j1_2 {

    /** Holds the stored answer in its SharedPreferences b. */
    public final ConsentManager a;

    /** Lock for e. */
    public final Object d = new Object();

    /** An update was asked for. */
    public boolean e;

    public j1_2(ConsentManager a) {
        this.a = a;
    }
}
