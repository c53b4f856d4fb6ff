// Plain stand-in for an ad-consent service's consent-info update: no server; the answer is the one
// stored on this device.
package ump;

import android.app.Activity;
import android.content.SharedPreferences;

public final class ConsentRequestTask implements Runnable {

    private final ConsentRequestHelper helper;
    private final Activity activity;
    private final OnConsentInfoUpdateSuccessListener successListener;
    private final OnConsentInfoUpdateFailureListener failureListener;

    public ConsentRequestTask(ConsentRequestHelper helper, Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
        this.helper = helper;
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    /** Status 3 (obtained) when an answer is stored, else 2 (required); then the form is made available. */
    @Override
    public void run() {
        try {
            SharedPreferences preferences = helper.manager.preferences;
            // Never gives 1 (not required), which the library reports where no consent is needed.
            int status = preferences.getInt("consent_status", 0) == 3 ? 3 : 2;
            preferences.edit().putInt("consent_status", status).commit();
            CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
            helper.manager.getFormHolder().formReference.set(new ConsentFormData(label));
        } catch (RuntimeException e) {
            HandlerHolder.mainHandler.post(failureListener::onConsentInfoUpdateFailure);
            return;
        }
        HandlerHolder.mainHandler.post(successListener::onConsentInfoUpdateSuccess);
    }
}
