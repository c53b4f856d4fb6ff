// Plain stand-in for an ad-consent service's consent information.
package ump;

public final class ConsentInformation {

    /** Holds the stored answer in its preferences. */
    public final ConsentManager manager;

    /** Lock for updateRequested. */
    public final Object lock = new Object();

    /** An update was asked for. */
    public boolean updateRequested;

    public final ConsentRequestHelper requestHelper;
    public final ConsentFormHolder formHolder;

    public ConsentInformation(ConsentManager manager, ConsentRequestHelper requestHelper, ConsentFormHolder formHolder) {
        this.manager = manager;
        this.requestHelper = requestHelper;
        this.formHolder = formHolder;
    }

    /** Forgets the stored answer and the available form. */
    public void reset() {
        manager.preferences.edit().remove("consent_status").commit();
        formHolder.formReference.set(null);
    }
}
