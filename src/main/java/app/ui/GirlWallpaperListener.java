/*
 * When clicked, reads the bitmap behind the photo view, resizes it to the screen's pixel
 * dimensions and applies it as wallpaper, keeping each step in the activity's fields. It then
 * dismisses the dialog and, if an interstitial has loaded, shows it over the activity.
 */
package app.ui;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.master.photosbabygirlsboy.Girl_Photo;

import java.io.IOException;

/**
 * Sets the shown photo, scaled to the screen size, as wallpaper and closes the dialog.
 */
public final class GirlWallpaperListener implements View.OnClickListener {

    public final Girl_Photo activity;
    public final Dialog dialog;

    public GirlWallpaperListener(Girl_Photo activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        // A non-BitmapDrawable in photoView makes this cast throw, leaving the wallpaper
        // unchanged.
        activity.firstBitmap = ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap();
        activity.displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(activity.displayMetrics);
        activity.screenWidth = activity.displayMetrics.widthPixels;
        activity.screenHeight = activity.displayMetrics.heightPixels;
        // No aspect-ratio correction and no filtering: a 1200x900 photo on a 1080x2340 display
        // comes out 1080x2340, distorted.
        activity.secondBitmap = Bitmap.createScaledBitmap(activity.firstBitmap, activity.screenWidth, activity.screenHeight, false);
        activity.wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
        try {
            activity.wallpaperManager.setBitmap(activity.secondBitmap);
            activity.wallpaperManager.suggestDesiredDimensions(activity.screenWidth, activity.screenHeight);
            Toast.makeText(activity.getApplicationContext(), "تم تعيين خلفية الشاشة", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            // Only prints the stack trace; the size hint and toast are skipped when setBitmap
            // fails.
            e.printStackTrace();
        }
        // Cancelled whether or not the wallpaper was set.
        dialog.cancel();
        // shareInterstitialAd is null until a GirlPhotoCallback stores one, and again after a
        // failed load.
        if (activity.shareInterstitialAd != null) {
            activity.shareInterstitialAd.show(activity);
        }
    }
}
