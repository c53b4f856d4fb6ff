/*
 * Runs one set of checks on each of the three photo screens. The screens name the same state
 * differently, so the tests read and write their public fields by name. Screen opens an activity,
 * idles the looper so the ad stubs answer, maps picture numbers to drawable ids and reads which
 * drawable the ImageView came from. Each test loops over the screens from openAll and resets the
 * shadow dialogs where a later check needs none showing.
 */
package com.master.photosbabygirlsboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.BabyPhotoCallback;
import app.ui.BoyPhotoCallback;
import app.ui.GirlPhotoCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The three photo screens share one flow; each test runs it for every screen class. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    /** Screen, picture prefix, top index, then its index, back ad, share ad and share count fields. */
    private static final Object[][] SCREENS = {
            {Baby_Photo.class, "y", 282, "imageIndex", "backInterstitial", "shareInterstitial", "shareClickCount"},
            {Girl_Photo.class, "g", 143, "photoIndex", "backInterstitialAd", "shareInterstitialAd", "shareCount"},
            {Boy_Photo.class, "b", 40, "imageIndex", "backInterstitial", "shareInterstitial", "shareClickCount"},
    };

    private static final class Screen {
        final Activity activity;
        final String prefix;
        final int top;
        final String index, backAd, shareAd, shareCount;

        Screen(Object[] row) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) row[0];
            activity = Robolectric.setupActivity(type);
            // Idles so the ad loads the screen started have answered before any test reads the ad
            // fields.
            shadowOf(Looper.getMainLooper()).idle();
            prefix = (String) row[1];
            top = (Integer) row[2];
            index = (String) row[3];
            backAd = (String) row[4];
            shareAd = (String) row[5];
            shareCount = (String) row[6];
        }

        /**
         * getField finds public fields only, so every named field must be public on the screen
         * class; int values come back boxed as Integer.
         */
        Object get(String field) throws Exception {
            return activity.getClass().getField(field).get(activity);
        }

        void set(String field, Object value) throws Exception {
            activity.getClass().getField(field).set(activity, value);
        }

        /**
         * Builds a drawable name from the prefix and the number, for example g5 for Girl_Photo,
         * and looks up its id; 0 means there is no such drawable.
         */
        int picture(int number) {
            return activity.getResources().getIdentifier(prefix + number, "drawable", activity.getPackageName());
        }

        int shown() {
            ImageView view = activity.findViewById(R.id.imageView);
            // This works only for a drawable created from a resource id, which the Robolectric
            // shadow records.
            return shadowOf(view.getDrawable()).getCreatedFromResId();
        }

        /** Clicks from the given index and checks the index and the picture it ends on. */
        void browse(int from, int button, int to) throws Exception {
            set(index, from);
            activity.findViewById(button).performClick();
            assertEquals(prefix + from, to, get(index));
            // Setting the field does not redraw, so when the click leaves the index unchanged the
            // picture shown is not tied to it and is not checked.
            if (from != to) {
                assertEquals(picture(to), shown());
            }
        }
    }

    private static List<Screen> openAll() {
        List<Screen> screens = new ArrayList<>();
        for (Object[] row : SCREENS) {
            screens.add(new Screen(row));
        }
        return screens;
    }

    @Test
    public void openShowsARandomPictureABannerAndLoadsAds() throws Exception {
        for (Screen screen : openAll()) {
            List<Integer> firstPictures = new ArrayList<>();
            // The first picture must be one of the numbers 0 to 76 under the screen's prefix,
            // whatever its top index.
            for (int i = 0; i <= 76; i++) {
                firstPictures.add(screen.picture(i));
            }
            assertTrue(firstPictures.contains(screen.shown()));
            AdView banner = (AdView) screen.get("adView");
            DisplayMetrics metrics = screen.activity.getResources().getDisplayMetrics();
            assertEquals("Ad", banner.getText().toString());
            // The height is 50 dp in pixels, truncated as in the stub. The width may differ from
            // the screen width by up to one density unit, which leaves room for rounding to whole
            // dp.
            assertEquals((int) (50 * metrics.density), banner.getMinHeight());
            assertTrue(Math.abs(metrics.widthPixels - banner.getMinWidth()) <= metrics.density);
            assertNotNull(screen.get(screen.backAd));
            assertNotNull(screen.get(screen.shareAd));
            assertFalse(((AppCompatActivity) screen.activity).getSupportActionBar().isShowing());
        }
    }

    @Test
    public void browseMovesWithinTheBounds() throws Exception {
        for (Screen screen : openAll()) {
            // Expected moves: next goes up one and stops at top, and back goes down one but not
            // below 1. From top-3, next5 ends at top, while from top-2 it does not move; from 4,
            // back5 ends at 1, while from 3 it does not move. For Boy_Photo, with top 40, 37
            // becomes 40 and 38 stays 38.
            screen.browse(0, R.id.btn_next, 1);
            screen.browse(1, R.id.btn_back, 1);
            screen.browse(2, R.id.btn_back, 1);
            screen.browse(screen.top - 1, R.id.btn_next, screen.top);
            screen.browse(screen.top, R.id.btn_next, screen.top);
            screen.browse(screen.top - 3, R.id.btn_next5, screen.top);
            screen.browse(screen.top - 2, R.id.btn_next5, screen.top - 2);
            screen.browse(4, R.id.btn_back5, 1);
            screen.browse(3, R.id.btn_back5, 3);
        }
    }

    @Test
    public void shareSendsTheShownPictureAndShowsTheShareAdEveryThirdTime() throws Exception {
        for (Screen screen : openAll()) {
            // The back ad is cleared first to show that a share click reloads it: after the idle
            // it is set again.
            screen.set(screen.backAd, null);
            screen.activity.findViewById(R.id.share_photo).performClick();
            Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            // The shared picture is written as a PNG named after the app in the external cache and
            // sent by its file Uri; the file must not be empty.
            File file = new File(screen.activity.getExternalCacheDir(),
                    screen.activity.getString(R.string.app_name) + ".png");
            assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertTrue(file.length() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(screen.get(screen.backAd));

            // The first click counted one, so the second click shows no ad, and the third shows
            // the share ad and resets the count to 0.
            screen.activity.findViewById(R.id.share_photo).performClick();
            assertNull(ShadowDialog.getLatestDialog());
            screen.activity.findViewById(R.id.share_photo).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, screen.get(screen.shareCount));
            // reset clears the latest dialog, so the null check below sees only new dialogs.
            ShadowDialog.reset();

            // With no share ad, three clicks still bring the count back to 0 and show nothing.
            screen.set(screen.shareAd, null);
            for (int i = 0; i < 3; i++) {
                screen.activity.findViewById(R.id.share_photo).performClick();
            }
            assertEquals(0, screen.get(screen.shareCount));
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void wallpaperIsSetAfterConfirming() throws Exception {
        for (Screen screen : openAll()) {
            Activity activity = screen.activity;
            activity.findViewById(R.id.set_wall_photo).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("تفعيل خلفية الشاشة", ((TextView) confirm.findViewById(R.id.titleAppsId)).getText());
            assertEquals("هل تريد تعيين خلفية للشاشة", ((TextView) confirm.findViewById(R.id.AppId1)).getText());
            // The exit button only closes the confirmation; the back button sets the wallpaper.
            confirm.findViewById(R.id.exit).performClick();
            assertFalse(confirm.isShowing());

            activity.findViewById(R.id.set_wall_photo).performClick();
            confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.back).performClick();
            assertFalse(confirm.isShowing());
            // The wallpaper, read through the WallpaperManager shadow, is sized to the display;
            // the back ad and a toast follow.
            Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            assertEquals(metrics.widthPixels, wallpaper.getWidth());
            assertEquals(metrics.heightPixels, wallpaper.getHeight());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).isShown());
            assertEquals("تم تعيين خلفية الشاشة", ShadowToast.getTextOfLatestToast());
            ShadowDialog.reset();
        }
    }

    @Test
    public void backFinishesAndShowsTheBackAd() throws Exception {
        for (Screen screen : openAll()) {
            // Back finishes the screen and shows the back ad; when that field is null, back shows
            // no dialog.
            screen.activity.onBackPressed();
            assertTrue(screen.activity.isFinishing());
            assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.closeButton).isShown());
            ShadowDialog.reset();

            screen.set(screen.backAd, null);
            screen.activity.onBackPressed();
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void aFailedShareAdLoadClearsTheShareAd() throws Exception {
        List<Screen> screens = openAll();
        AdLoadCallback[] callbacks = {new BabyPhotoCallback((Baby_Photo) screens.get(0).activity),
                new GirlPhotoCallback((Girl_Photo) screens.get(1).activity),
                new BoyPhotoCallback((Boy_Photo) screens.get(2).activity)};
        for (int i = 0; i < callbacks.length; i++) {
            // Each callback gets its own screen. The empty ad unit id makes the stub's load fail
            // one looper turn later, and that failure must set the share ad field to null.
            InterstitialAd.load(screens.get(i).activity, "", new AdRequest(new AdRequest.Builder()), callbacks[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(screens.get(i).get(screens.get(i).shareAd));
        }
    }
}
