// Plain stand-in for an ad-consent service's consent information.
package ump;

public final class ConsentInformation extends m3.j1_2 {

    public final ConsentRequestHelper b;
    public final ConsentFormHolder c;

    public ConsentInformation(ConsentManager manager, ConsentRequestHelper b, ConsentFormHolder c) {
        super(manager);
        this.b = b;
        this.c = c;
    }

    /** Forgets the stored answer and the available form. */
    public void reset() {
        a.b.edit().remove("consent_status").commit();
        c.c.set(null);
    }
}
