/*
 * Shows one image at a time from a numbered set of drawables whose names are "y" plus an index,
 * with buttons that step through the set one or three at a time, share the current image, or open
 * a wallpaper confirmation dialog. onCreate does all the wiring: it loads an adaptive banner sized
 * by getAdSize, starts loading two interstitials, then attaches the click listeners. The
 * imageIndex field is the only navigation state, and each step button changes it before it looks
 * up the drawable by name. A share starts a fresh back-interstitial load, and the share
 * interstitial appears once shareClickCount reaches three, if one is present.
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
import app.ui.BabyPhotoCallback;
import app.ui.BabyWallpaperListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Baby_Photo extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public ImageView photoView;
    public TextView nextButton, backButton, shareButton, nextFiveButton, backFiveButton;
    /**
     * Starts at 0 and is not set from the random photo chosen in onCreate, so the first Next press
     * shows y1 whatever image appeared first; after any step it lies in 1..282.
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
        // The banner is built in code and added to the container before it has a size; the size is
        // set further down, before loadAd.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner_Small_Adaptive));
        adContainer.addView(adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest adRequest = new AdRequest(builder);
        // The size comes from the usable window width in dp, so the banner spans the screen; an
        // AdView needs its size before loadAd.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        // Loads asynchronously into backInterstitial; onBackPressed shows it only if the load has
        // finished.
        loadBackInterstitial();

        AdRequest.Builder builder2 = new AdRequest.Builder();
        final AdRequest adRequest2 = new AdRequest(builder2);

        // The share interstitial uses its own request, and its load result goes to a
        // BabyPhotoCallback built on this activity.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id_Share_high), adRequest2, new BabyPhotoCallback(this));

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
                // Requires the image view to hold a BitmapDrawable, which setImageResource gives
                // for bitmap resources; any other drawable makes this cast throw.
                Bitmap icon = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                // Every share writes to the same file name, taken from the app name, in the
                // external cache directory, so each share overwrites the last image.
                File f = new File(getExternalCacheDir() + "/" + getResources()
                        .getString(R.string.app_name) + ".png");
                Intent shareIntent;
                try (FileOutputStream fout = new FileOutputStream(f)) {
                    // PNG is lossless, so the quality value 100 has no effect; any IO failure is
                    // rethrown unchecked and the chooser never starts.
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

                // Each share starts a new back-interstitial load, and it replaces backInterstitial
                // when it completes.
                loadBackInterstitial();
                // Show the share interstitial on every third share
                shareClickCount++;
                // Shares one and two only count; the third shows the ad if it has loaded and
                // resets to 0 either way, so a missing ad skips that cycle.
                if (shareClickCount == 3) {
                    if (shareInterstitial != null) {
                        shareInterstitial.show(Baby_Photo.this);
                    }
                    shareClickCount = 0;
                }
            }
        });

        findViewById(R.id.set_wall_photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Dialog dialog = new Dialog(Baby_Photo.this);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                // FEATURE_NO_TITLE must be requested before setContentView or the call throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside touches do not close the dialog, so it stays open until
                // one of its button listeners acts.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.exit);
                TextView titleAppsId = dialog.findViewById(R.id.titleAppsId);
                // The title and prompt texts are set in code over the shared exit layout, and its
                // exit and back buttons get new labels here.
                titleAppsId.setText("تفعيل خلفية الشاشة");
                ((TextView) dialog.findViewById(R.id.AppId1)).setText("هل تريد تعيين خلفية للشاشة");
                Button exit = dialog.findViewById(R.id.exit);
                exit.setText("الغاء");
                exit.setOnClickListener(new BabyDismissListener(dialog));
                ((Button) dialog.findViewById(R.id.back)).setText("موافق");
                // The confirm listener gets both this activity and the dialog, while the cancel
                // listener gets only the dialog.
                dialog.findViewById(R.id.back).setOnClickListener(new BabyWallpaperListener(Baby_Photo.this, dialog));
                dialog.show();
            }
        });

        // nextInt(77) gives 0 to 76, so the first image is one of y0..y76, looked up by name at
        // run time.
        int randomPhoto = new Random().nextInt(77);
        int drawableId = getResources().getIdentifier("y" + randomPhoto, "drawable", getPackageName());
        photoView.setImageResource(drawableId);

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Caps imageIndex at 282: 281 becomes 282, and a press at 282 does nothing.
                if (imageIndex < 282) {
                    imageIndex++;
                    photoView.setImageResource(getResources().getIdentifier("y" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Floors at 1: 2 becomes 1, and a press at 1, or at the starting 0, does nothing.
                if (imageIndex > 1) {
                    imageIndex--;
                    photoView.setImageResource(getResources().getIdentifier("y" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        nextFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Moves three ahead while the index is at most 279, so 279 becomes 282 and presses
                // from 280 upward are ignored.
                if (imageIndex <= 279) {
                    imageIndex += 3;
                    photoView.setImageResource(getResources().getIdentifier("y" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
        backFiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Moves three back only above 3, so 4 becomes 1 and any value of 3 or below stays
                // put.
                if (imageIndex > 3) {
                    imageIndex -= 3;
                    photoView.setImageResource(getResources().getIdentifier("y" + imageIndex, "drawable", getPackageName()));
                }
            }
        });
    }

    /**
     * Each call issues a new load; whichever completes last sets backInterstitial, to the ad on
     * success or to null on failure.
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
        // super.onBackPressed runs first and by default finishes the activity; the ad, if loaded,
        // is shown afterwards.
        super.onBackPressed();
        if (backInterstitial != null) {
            backInterstitial.show(this);
        }
    }

    /**
     * Turns the usable window width into dp and asks the SDK for an anchored adaptive banner size
     * for the current orientation.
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
            // Below API 30 the full display width is used, with no system-bar insets subtracted.
            widthPixels = getResources().getDisplayMetrics().widthPixels;
        }

        // Pixels to dp, truncated; for example 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, adWidth);
    }
}
