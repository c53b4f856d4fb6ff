/*
 * Handles a click by copying the photo view's bitmap, scaling it to the screen's width and height,
 * and setting it as wallpaper with the same size suggested. Every intermediate result is written
 * to the activity's fields. The dialog is then cancelled and the share interstitial shown if
 * loaded.
 */
package app.ui;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.master.photosbabygirlsboy.Boy_Photo;

import java.io.IOException;

/**
 * Sets the shown photo, scaled to the screen size, as wallpaper and closes the dialog.
 */
public final class BoyWallpaperListener implements View.OnClickListener {

    public final Boy_Photo activity;
    public final Dialog dialog;

    public BoyWallpaperListener(Boy_Photo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        // Throws unless photoView currently displays a BitmapDrawable, so nothing after this runs
        // in that case.
        activity.cachedBitmap = ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
        activity.displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(activity.displayMetrics);
        activity.pendingWidth = activity.displayMetrics.widthPixels;
        activity.pendingHeight = activity.displayMetrics.heightPixels;
        // Width and height are set independently, so the photo is stretched: 800x600 becomes
        // 1080x2340 on such a screen.
        activity.tempBitmap = Bitmap.createScaledBitmap(activity.cachedBitmap, activity.pendingWidth, activity.pendingHeight, false);
        activity.wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        try {
            activity.wallpaperManager.setBitmap(activity.tempBitmap);
            activity.wallpaperManager.suggestDesiredDimensions(activity.pendingWidth, activity.pendingHeight);
            Toast.makeText(activity.getApplicationContext(), "تم تعيين خلفية الشاشة", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // On an IOException only the stack trace is printed; no toast appears.
            e.printStackTrace();
        }
        // Runs whether or not setting the wallpaper succeeded.
        dialog.cancel();
        // shareInterstitial is null until a BoyPhotoCallback stores one, and again after a failed
        // load.
        if (activity.shareInterstitial != null) {
            activity.shareInterstitial.show(activity);
        }
    }
}
