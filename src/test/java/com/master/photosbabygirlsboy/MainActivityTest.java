/*
 * Checks MainActivity's home screen under Robolectric: the banner, the share and link intents, the
 * photo buttons with and without a loaded interstitial, and the exit dialog. Each test starts from
 * the settled activity that start() makes; ConsentTest and AppLauncher also use settle. The tests
 * follow the interstitial through the interstitialAd field. The ad stub answers a load one
 * main-looper turn later, so tests idle the looper before they expect a new ad.
 */
package com.master.photosbabygirlsboy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Parallel arrays: the button at index i must open the screen class at the same index.
     */
    private static final int[] BUTTONS = {R.id.btn_baby, R.id.btn_girl, R.id.btn_boy};
    private static final Class<?>[] SCREENS = {Baby_Photo.class, Girl_Photo.class, Boy_Photo.class};

    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        shadow = shadowOf(activity);
        settle(activity);
    }

    /** Lets the consent update and the main thread's work finish. */
    static void settle(MainActivity activity) {
        // Submits an empty task to the consent executor and blocks on it, then runs all posted
        // main-thread work. The checked exceptions from get() become AssertionError, so callers
        // need no throws clause.
        try {
            activity.consentInformation.requestHelper.executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsBannerButtonsAndLoadsAnAd() {
        // The banner stub shows the text "Ad" once loadAd has run.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        for (int id : new int[] {R.id.share_whatts_link, R.id.btn_google_play, R.id.btn_market, R.id.btn_baby,
                R.id.btn_girl, R.id.btn_boy}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Non-null means an interstitial load already answered during settle.
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void shareAppOpensAChooserWithTheStoreLink() {
        activity.findViewById(R.id.share_whatts_link).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.btn4), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("صور أطفال بنات وأولاد"));
        assertTrue(text.contains("details?id=com.master.photosbabygirlsboy"));
    }

    @Test
    public void linksOpenTheirPages() {
        activity.findViewById(R.id.btn_google_play).performClick();
        // This link is http, while the find_update menu item below opens the https form of the
        // same page.
        assertView("http://play.google.com/store/apps/details?id=com.master.photosbabygirlsboy");
        activity.findViewById(R.id.btn_market).performClick();
        assertView("https://apps.example/collection");
        shadow.clickMenuItem(R.id.privacy);
        assertView("https://privacy.example/policy");
        shadow.clickMenuItem(R.id.find_update);
        assertView("https://play.google.com/store/apps/details?id=com.master.photosbabygirlsboy");
    }

    private void assertView(String uri) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void photoButtonsWithoutAnAdOpenTheScreenAtOnce() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // With no ad loaded, the click must start the screen at once, and the idle after it
            // must leave a new ad loaded.
            activity.interstitialAd = null;
            activity.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.interstitialAd);
        }
    }

    @Test
    public void photoButtonsWithAnAdOpenTheScreenWhenTheAdCloses() {
        for (int i = 0; i < BUTTONS.length; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            // The ad shows as a dialog, and no screen starts until its close button is pressed;
            // closing starts the screen and clears the field before the reload.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
            assertNull(shadow.getNextStartedActivity());
            ad.findViewById(android.R.id.closeButton).performClick();
            assertEquals(SCREENS[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertNull(activity.interstitialAd);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.interstitialAd);
        }
    }

    @Test
    public void anAdThatCannotShowStillOpensTheScreen() {
        // Showing the loaded ad beforehand makes the click's show fail, because an interstitial
        // shows only once. The failure callback is posted, hence the idle; it must still open the
        // screen and load a different ad.
        InterstitialAd shownBefore = activity.interstitialAd;
        shownBefore.show(activity);
        activity.findViewById(R.id.btn_girl).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Girl_Photo.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNotNull(activity.interstitialAd);
        assertNotSame(shownBefore, activity.interstitialAd);
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The exit dialog cannot be cancelled; its exit button only closes it, while its back
        // button finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
