// Plain stand-in for an ad-consent service's lifecycle watch: the form closes with its activity.
package m3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class l_2 implements Application.ActivityLifecycleCallbacks {

    private final n_2 form;
    private final Activity activity;

    public l_2(n_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.k.compareAndSet(this, null)) {
            if (form.f != null) {
                form.f.dismiss();
            }
            form.a.unregisterActivityLifecycleCallbacks(this);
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
