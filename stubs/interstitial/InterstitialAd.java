// Plain stand-in for an ad service's interstitial: no network; a loaded ad shows as a full-screen
// placeholder with a close button.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdRequest;
import ads.LoadAdError;

import androidx.activity.result.c_2;

public abstract class InterstitialAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private c_2 callback;
    private boolean shown;

    /**
     * Answers later on the main thread: the loaded ad, or an error when the ad unit id is empty.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, j2.b_2 callback) {
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.d(new LoadAdError(1, "Invalid request: no ad unit id."));
            } else {
                callback.g(new j2.a_2());
            }
        });
    }

    /** Sets the callback told of what the shown ad does. */
    public void c(c_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        show(activity);
    }

    /** Shows the ad over the activity; an ad shows once. */
    public void show(Activity activity) {
        if (shown) {
            MAIN.post(() -> tell(c_2::e));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(255, 213, 79));
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextSize(48);
        label.setTextColor(Color.BLACK);
        label.setOnClickListener(v -> tell(c_2::b));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("إغلاق");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            tell(c_2::c);
        });
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        MAIN.post(() -> {
            tell(c_2::h);
            tell(c_2::f);
        });
    }

    private void tell(java.util.function.Consumer<c_2> event) {
        if (callback != null) {
            event.accept(callback);
        }
    }
}
