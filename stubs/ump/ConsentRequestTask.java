// Plain stand-in for an ad-consent service's consent-info update: no server; the answer is the one
// stored on this device.
package ump;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentRequestParameters;

public final class ConsentRequestTask implements Runnable {

    private final ConsentRequestHelper helper;
    private final Activity activity;
    private final a5.d_2 successListener;
    private final a5.c_2 failureListener;

    public ConsentRequestTask(ConsentRequestHelper helper, Activity activity, ConsentRequestParameters parameters,
            a5.d_2 successListener, a5.c_2 failureListener) {
        this.helper = helper;
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /** Status 3 (obtained) when an answer is stored, else 2 (required); then the form is made available. */
    @Override
    public void run() {
        try {
            SharedPreferences preferences = helper.manager.b;
            int status = preferences.getInt("consent_status", 0) == 3 ? 3 : 2;
            preferences.edit().putInt("consent_status", status).commit();
            CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
            helper.manager.getFormHolder().c.set(new ConsentFormData(label));
        } catch (RuntimeException e) {
            HandlerHolder.mainHandler.post(failureListener::a);
            return;
        }
        HandlerHolder.mainHandler.post(successListener::a);
    }
}
