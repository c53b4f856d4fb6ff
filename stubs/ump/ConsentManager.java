// Plain stand-in for an ad-consent service's entry point: one per Application, the answer kept in
// its SharedPreferences.
package ump;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps one instance, rebuilt whenever getInstance sees another Application context; each build
 * wires a new form holder and consent information.
 */
public final class ConsentManager {

    private static ConsentManager instance;

    /** Where "consent_status" is kept. */
    public final SharedPreferences preferences;

    private final Application application;
    private final ConsentFormHolder formHolder;
    private final ConsentInformation consentInformation;

    private ConsentManager(Application application) {
        this.application = application;
        preferences = application.getSharedPreferences("consent", Context.MODE_PRIVATE);
        formHolder = new ConsentFormHolder(new ConsentComponent(application, this));
        consentInformation = new ConsentInformation(this, new ConsentRequestHelper(this), formHolder);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConsentManager((Application) application);
        }
        return instance;
    }

    public ConsentInformation getConsentInformation() {
        return consentInformation;
    }

    public ConsentFormHolder getFormHolder() {
        return formHolder;
    }
}
