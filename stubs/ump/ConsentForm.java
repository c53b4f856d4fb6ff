// Plain stand-in for an ad-consent service's consent form: a message and a button that stores the
// answer.
package ump;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {

    public final Application application;
    public final Host host = new Host();
    public Dialog dialog;
    public final FormView view;
    /** Set once the form has been shown. */
    public final AtomicBoolean shown = new AtomicBoolean();
    /** The close listener. */
    public final AtomicReference<OnConsentFormDismissedListener> dismissedListener = new AtomicReference<>();
    public final AtomicReference<ConsentFormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    /** The privacy-options form is still loading. */
    public boolean privacyOptionsLoading;

    private final ConsentManager manager;

    public ConsentForm(Application application, FormView view, ConsentManager manager) {
        this.application = application;
        this.view = view;
        this.manager = manager;
        view.button.setOnClickListener(v -> answer());
    }

    /** Stores the answer, closes the form and tells the close listener once. */
    private void answer() {
        // This stub always stores 3 (obtained), since its only button is a yes; the library's form
        // records whatever choice the user makes, including a refusal.
        manager.preferences.edit().putInt("consent_status", 3).commit();
        if (dialog != null) {
            dialog.dismiss();
        }
        ConsentFormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        OnConsentFormDismissedListener listener = dismissedListener.getAndSet(null);
        if (listener != null) {
            listener.onConsentFormDismissed();
        }
    }

    /** The activity the form shows on. */
    public static final class Host {
        public Activity activity;
    }

    public static final class FormView extends LinearLayout {

        public final TextView message;
        public final Button button;

        public FormView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.WHITE);
            setPadding(48, 48, 48, 48);
            message = new TextView(context);
            message.setTextColor(Color.BLACK);
            message.setTextSize(18);
            button = new Button(context);
            button.setId(android.R.id.button1);
            button.setText("موافق");
            addView(message);
            addView(button);
        }

        public void show(ConsentFormData formData) {
            message.setText(formData.appName + "\n\nيستخدم هذا التطبيق الإعلانات. هل توافق؟");
        }

        /** Told of what the form does. */
        public void onEvent(String event, String args) {
            Log.d("ConsentForm", event + " " + args);
        }
    }
}
