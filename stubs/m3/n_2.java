// Plain stand-in for an ad-consent service's consent form: a message and a button that stores the
// answer.
package m3;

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

import ump.ConsentFormData;
import ump.ConsentManager;

public final class n_2 {

    public final Application a;
    public final Host b = new Host();
    public Dialog f;
    public final FormView g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    /** The close listener. */
    public final AtomicReference<a5.b_2> j = new AtomicReference<>();
    public final AtomicReference<l_2> k = new AtomicReference<>();
    /** The privacy-options form is still loading. */
    public boolean l;

    private final ConsentManager manager;

    public n_2(Application a, FormView g, ConsentManager manager) {
        this.a = a;
        this.g = g;
        this.manager = manager;
        g.button.setOnClickListener(v -> answer());
    }

    /** Stores the answer, closes the form and tells the close listener once. */
    private void answer() {
        manager.b.edit().putInt("consent_status", 3).commit();
        if (f != null) {
            f.dismiss();
        }
        l_2 callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        a5.b_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.a();
        }
    }

    /** The activity the form shows on. */
    public static final class Host {
        public Activity a;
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
        public void a(String event, String args) {
            Log.d("ConsentForm", event + " " + args);
        }
    }
}
