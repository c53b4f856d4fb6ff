/*
 * Shows one drawable at a time from resources named g plus a number, with a banner ad sized to the
 * window and two interstitial ads. onCreate wires every control: the step buttons change
 * photoIndex and load the matching picture by name. The share button writes the shown bitmap to a
 * PNG in the external cache and sends it through a chooser, and the wallpaper button opens a
 * confirmation dialog. loadBackAd keeps backInterstitialAd filled, and that ad is shown after the
 * normal back handling; shareInterstitialAd is shown on every third share.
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

import app.ui.GirlDismissListener;
import app.ui.GirlPhotoCallback;
import app.ui.GirlWallpaperListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class Girl_Photo extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public FrameLayout frameLayout;
    public AdView adView;

    public DisplayMetrics displayMetrics;

    public int screenWidth,screenHeight;

    /**
     * Number of the drawable the step buttons work from; it starts at 0, not at the random picture
     * shown first, so the first Next press loads g1.
     */
    public int photoIndex;
    public ImageView photoView;
    public TextView nextButton, backButton, shareButton, nextFiveButton, backFiveButton;

    /**
     * This class never assigns it; it is only tested and shown on every third share.
     */
    public InterstitialAd shareInterstitialAd;

    /**
     * Holds the latest ad from loadBackAd, or null after a failed load; null means back navigation
     * shows no ad.
     */
    public InterstitialAd backInterstitialAd;
    /**
     * Counts shares since the last share-ad turn; it runs 1, 2, 3 and is reset to 0 on the third.
     */
    public int shareCount = 0;

    public Bitmap firstBitmap;

    public Bitmap secondBitmap;

    public WallpaperManager wallpaperManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_share_baby);

        frameLayout = findViewById(R.id.relativeLayout);
        adView = new AdView(this);

        adView.setAdUnitId(getString(R.string.Banner_Small_Adaptive));

        frameLayout.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        // Get the ad size from the usable window width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int adWidthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // On Android 11 and later the usable width is the window bounds minus the left and
            // right system bar insets; older versions use the full display width.
            adWidthPixels = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        }
        // The adaptive size takes a width in dp, so pixels are divided by density: for example
        // 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(this, (int) (adWidthPixels / outMetrics.density));
        // Set the ad size.
        adView.setAdSize(adSize);
        // Load the ad.
        adView.loadAd(adRequest);

        loadBackAd();

        AdRequest adRequest1 = new AdRequest(new AdRequest.Builder());

        // Requests the share interstitial, with this activity handed to GirlPhotoCallback as the
        // load callback.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id_Share_high), adRequest1,new GirlPhotoCallback(Girl_Photo.this));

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
            @Override
            public void onClick(View view) {

                // Allows sharing the cached image through a file:// uri.
                StrictMode.setVmPolicy(
                        new StrictMode.VmPolicy.Builder()
                                .build()
                );

                // Takes the bitmap from the drawable currently shown, so the share sends whatever
                // picture the step buttons last loaded.
                Bitmap image = ((BitmapDrawable) photoView.getDrawable()).getBitmap();

                File externalCacheDir = getExternalCacheDir();

                // The file name comes only from the app name, so each share overwrites the same
                // PNG in the external cache.
                File file = new File(externalCacheDir + "/" + getResources().getString(R.string.app_name) + ".png");

                Intent it;
                // Try-with-resources closes the stream before the chooser starts; any failure
                // while writing or compressing is rethrown unchecked, and the chooser is then
                // never started.
                try (FileOutputStream out = new FileOutputStream(file)) {

                    // PNG is lossless, so the quality value 100 does not change the output.
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);

                    out.flush();

                    it = new Intent(Intent.ACTION_SEND);
                    it.setType("image/*");
                    it.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                startActivity(Intent.createChooser(it, "share image"));

                // Each share also requests a fresh back ad, which replaces backInterstitialAd when
                // it loads.
                loadBackAd();

                shareCount++;

                // On the third share the share ad is shown if one is held and the count resets
                // either way, so with an ad loaded it appears on shares 3, 6, 9 and so on.
                if (shareCount == 3) {
                    if (shareInterstitialAd != null) {
                        shareInterstitialAd.show(Girl_Photo.this);
                    }

                    shareCount = 0;
                }


            }
        });
        findViewById(R.id.set_wall_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(Girl_Photo.this);
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                // The feature request must come before setContentView, since Android rejects
                // window feature requests once content has been set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Back presses and outside taps do not close this dialog; what happens is left to
                // the listeners on its two buttons.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.exit);

                TextView titleapp = dialog.findViewById(R.id.titleAppsId);
                // The exit layout is reused here, with its title, message and both button labels
                // replaced by wallpaper text.
                titleapp.setText("تفعيل خلفية الشاشة");

                TextView titleapp1 = dialog.findViewById(R.id.AppId1);
                titleapp1.setText("هل تريد تعيين خلفية للشاشة");

                Button cancel = dialog.findViewById(R.id.exit);
                cancel.setText("الغاء");
                cancel.setOnClickListener(new GirlDismissListener(dialog));

                Button set = dialog.findViewById(R.id.back);
                set.setText("موافق");
                // The confirm listener is given both the activity and the dialog, while the cancel
                // listener gets only the dialog.
                set.setOnClickListener(new GirlWallpaperListener(Girl_Photo.this, dialog));

                dialog.show();

            }

        });

        Random rand = new Random();

        int upperbound = 77;
        // nextInt(77) returns 0 to 76, so the first picture is one of g0 through g76, looked up by
        // name at run time.
        int avaPhoto = rand.nextInt(upperbound);

        // getIdentifier returns 0 when no drawable has that name.
        photoView.setImageResource(getResources().getIdentifier("g" + avaPhoto, "drawable", this.getPackageName()));

        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


        // Next stops at 143: from 142 it moves to 143, and at 143 a press does nothing.
        if (photoIndex<143)
        {
            photoIndex++;
            int res_id = getResources().getIdentifier("g"+photoIndex, "drawable",getPackageName());
            photoView.setImageResource(res_id);
        }

            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back stops at 1: from 2 it moves to 1, and at 1 or below a press does nothing.
                if (photoIndex>1)
                {
                    photoIndex--;
                    int res_id = getResources().getIdentifier("g"+photoIndex, "drawable",getPackageName());
                    photoView.setImageResource(res_id);
                }

            }
        });

        nextFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

        // Steps forward by 3 while photoIndex is 140 or less, so the highest result is 143; from
        // 141 upward a press does nothing.
        if (photoIndex<=140)
        {
            photoIndex=photoIndex+3;
            int res_id = getResources().getIdentifier("g"+photoIndex, "drawable",getPackageName());
            photoView.setImageResource(res_id);
        }
             }
        });

        backFiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Steps back by 3 only above 3, so the lowest result is 1 (4 minus 3).
                if (photoIndex>3)
                {
                    photoIndex=photoIndex-3;
                    int res_id = getResources().getIdentifier("g"+photoIndex, "drawable",getPackageName());
                    photoView.setImageResource(res_id);
                }

            }
        });
    }

    /**
     * Requests a new back interstitial; each load's callback overwrites backInterstitialAd, so
     * when two loads are pending the last callback to arrive decides its value.
     */
    public final void loadBackAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_ad_unit_id_Back),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(Object interstitialAd) {
                        backInterstitialAd = (InterstitialAd) interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        backInterstitialAd = null;
                    }
                });
    }

    @Override
    public final void onBackPressed() {
        // The normal back handling runs first, then the back ad is shown if one has loaded; with
        // none held nothing else happens.
        super.onBackPressed();

        if (backInterstitialAd != null) {
            backInterstitialAd.show(this);
        }

    }

}
