// Plain stand-in for an ad-consent service's lifecycle watch: the form closes with its activity.
package ump;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dismisses the form's dialog and unregisters itself once its own activity is destroyed; the
 * compareAndSet lets only one such pass run.
 */
public final class ConsentFormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final ConsentForm form;
    private final Activity activity;

    public ConsentFormLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.lifecycleCallbacks.compareAndSet(this, null)) {
            if (form.dialog != null) {
                form.dialog.dismiss();
            }
            form.application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
