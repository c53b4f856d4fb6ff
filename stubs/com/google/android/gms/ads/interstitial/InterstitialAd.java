// Plain stand-in for an ad service's interstitial: no network; a loaded ad shows as a full-screen
// placeholder with a close button.
package com.google.android.gms.ads.interstitial;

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

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * This class is concrete, while the real class is abstract and made only through load.
 */
public class InterstitialAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * Answers later on the main thread: the loaded ad, or an error when the ad unit id is empty.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback callback) {
        // Any non-empty id loads one main-looper turn later; the real load asks the network and
        // can also fail for other reasons, such as no fill.
        MAIN.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid request: no ad unit id."));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    /** Sets the callback told of what the shown ad does. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity; an ad shows once. */
    public void show(Activity activity) {
        if (shown) {
            MAIN.post(() -> tell(FullScreenContentCallback::onAdFailedToShowFullScreenContent));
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
        label.setOnClickListener(v -> tell(FullScreenContentCallback::onAdClicked));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("إغلاق");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            tell(FullScreenContentCallback::onAdDismissedFullScreenContent);
        });
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        MAIN.post(() -> {
            tell(FullScreenContentCallback::onAdShowedFullScreenContent);
            tell(FullScreenContentCallback::onAdImpression);
        });
    }

    private void tell(java.util.function.Consumer<FullScreenContentCallback> event) {
        if (callback != null) {
            event.accept(callback);
        }
    }
}
