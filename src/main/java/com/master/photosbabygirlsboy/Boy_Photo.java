/*
 * Shows one image at a time from a numbered set of drawables whose names are "b" plus an index,
 * with buttons to step one or three images, share the current bitmap, or confirm setting a
 * wallpaper. onCreate loads an adaptive banner sized by getAdSize, starts two interstitial loads,
 * and then attaches the listeners that read and change the shared fields. Navigation keeps its
 * only state in imageIndex, which stays within 1..40 once a step has run. Sharing writes a PNG to
 * the cache, reloads the back interstitial, and shows the share interstitial on the third share if
 * it has loaded.
 */
package com.master.photosbabygirlsboy;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.BabyDismissListener;
import app.ui.BoyPhotoCallback;
import app.ui.BoyWallpaperListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Boy_Photo extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public ImageView photoView;
    public TextView nextButton, backButton, shareButton, nextFiveButton, backFiveButton;
    /**
     * Not taken from the random starting photo; it stays 0 until the first step, so Next first
     * shows b1.
     */
    public int imageIndex;
    public InterstitialAd backInterstitial, shareInterstitial;
    public WallpaperManager wallpaperManager;
    public Bitmap cachedBitmap;
    public Bitmap tempBitmap;
    public DisplayMetrics displayMetrics;
    public int pendingHeight = 0, pendingWidth = 0;
    /**
     * Counts shares since the share interstitial was last offered, cycling 1, 2, 3 and then back
     * to 0.
     */
    public int shareClickCount = 0;
    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_share_baby);
        adContainer = findViewById(R.id.relativeLayout);
        // Created in code and attached to the container first; the size is applied below, before
        // loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner_Small_Adaptive));
        adContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(builder);
        // The width comes from getAdSize, and setting it before loadAd is needed because an AdView
        // must have a size before it loads.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        // backInterstitial stays null until this asynchronous load succeeds, so an early back
        // press shows no ad.
        loadBackInterstitial();

        AdRequest.Builder builder2 = new AdRequest.Builder();
        final AdRequest adRequest2 = new AdRequest(builder2);

        // Loads the share interstitial separately, and its result is delivered to a
        // BoyPhotoCallback given this activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id_Share_high), adRequest2, new BoyPhotoCallback(this));

        // Hide the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        LinearLayout linearLayout = findViewById(R.id.idForSaveView);
        photoView = findViewById(R.id.imageView);
        nextButton = findViewById(R.id.btn_next);
        backButton = findViewById(R.id.btn_back);
        shareButton = findViewById(R.id.share_photo);
        nextFiveButton = findViewById(R.id.btn_next5);
        backFiveButton = findViewById(R.id.btn_back5);

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reset the VM policy so a file:// URI can be shared
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                // Assumes the view holds a BitmapDrawable, which bitmap resources set through
                // setImageResource provide; other drawables fail the cast.
                Bitmap icon = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                // One fixed file name, built from the app name, in the external cache directory,
                // so each share replaces the previous file.
                File f = new File(getExternalCacheDir() + "/" + getResources()
                        .getString(R.string.app_name) + ".png");
                Intent shareIntent;
                try (FileOutputStream fout = new FileOutputStream(f)) {
                    // The quality value is ignored for lossless PNG; an IO error becomes a
                    // RuntimeException before the chooser is started.
                    icon.compress(Bitmap.CompressFormat.PNG, 100, fout);
                    fout.flush();
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                startActivity(Intent.createChooser(shareIntent, "share image"));

                // Restarts the back-interstitial load on every share, so a newly loaded ad
                // replaces the current one.
                loadBackInterstitial();
                // Show the share interstitial on every third share
                shareClickCount++;
                // On the third share the ad is shown only if it is non-null, and the counter
                // resets to 0 regardless, so the next offer comes three shares later.
                if (shareClickCount == 3) {
                    if (shareInterstitial != null) {
                        shareInterstitial.show(Boy_Photo.this);
                    }
                    shareClickCount = 0;
                }
            }
        });

        findViewById(R.id.set_wall_photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Boy_Photo.this);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                // FEATURE_NO_TITLE has to be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog is not cancelable, so back presses and outside touches leave it open;
                // only the button listeners respond.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.exit);
                TextView titleAppsId = dialog.findViewById(R.id.titleAppsId);
                // The text is set in code over the shared exit layout, and its buttons are given
                // new labels.
                titleAppsId.setText("تفعيل خلفية الشاشة");
                ((TextView) dialog.findViewById(R.id.AppId1)).setText("هل تريد تعيين خلفية للشاشة");
                Button exit = dialog.findViewById(R.id.exit);
                exit.setText("الغاء");
                exit.setOnClickListener(new BabyDismissListener(dialog));
                Button okButton = dialog.findViewById(R.id.back);
                okButton.setText("موافق");
                // The confirm listener holds this activity and the dialog, while the cancel
                // listener holds only the dialog.
                okButton.setOnClickListener(new BoyWallpaperListener(Boy_Photo.this, dialog));
                dialog.show();
            }
        });
        // Picks one of b0..b76 to show first, resolved by name through getIdentifier.
        int randomPhoto = new Random().nextInt(77);
        int drawableId = getResources().getIdentifier("b" + randomPhoto, "drawable", getPackageName());
        photoView.setImageResource(drawableId);
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Caps imageIndex at 40: 39 becomes 40, and a press at 40 is ignored.
                if (imageIndex < 40) {
                    imageIndex++;
                    photoView.setImageResource(getResources().getIdentifier("b" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Floors at 1: 2 becomes 1, and presses at 1 or at the starting 0 do nothing.
                if (imageIndex > 1) {
                    imageIndex--;
                    photoView.setImageResource(getResources().getIdentifier("b" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        nextFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Moves three ahead while the index is at most 37, so 37 becomes 40 and presses
                // from 38 upward are ignored.
                if (imageIndex <= 37) {
                    imageIndex += 3;
                    photoView.setImageResource(getResources().getIdentifier("b" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        backFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Moves three back only above 3, so 4 becomes 1, and 3 or below is left unchanged.
                if (imageIndex > 3) {
                    imageIndex -= 3;
                    photoView.setImageResource(getResources().getIdentifier("b" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
    }

    /**
     * Every call starts a new request; the last callback to arrive sets backInterstitial, to the
     * ad or to null.
     */
    public final void loadBackInterstitial() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id_Back), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                backInterstitial = null;
            }

            @Override
            public void onAdLoaded(Object ad) {
                backInterstitial = (InterstitialAd) ad;
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // The default back handling, which finishes the activity, runs before the loaded ad, if
        // any, is shown.
        super.onBackPressed();
        if (backInterstitial != null) {
            backInterstitial.show(this);
        }
    }

    /**
     * Computes the usable window width in dp and returns the anchored adaptive banner size for
     * that width and the current orientation.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float density = outMetrics.density;

        // Determine the screen width less the system bars, in pixels.
        int widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            widthPixels = (metrics.getBounds().width() - insets.left - insets.right);
        } else {
            // Older versions fall back to the display width and subtract no insets.
            widthPixels = getResources().getDisplayMetrics().widthPixels;
        }

        // Converts pixels to dp with truncation; for example 1440 px at density 3.5 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth);
    }
}
