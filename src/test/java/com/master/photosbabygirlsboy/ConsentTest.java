/*
 * Drives MainActivity's consent flow under Robolectric by reading and presetting the stored
 * consent_status, answering the latest dialog and passing forms straight to ConsentFormLoader.
 * Each test starts an activity and lets the consent executor and the main looper finish through
 * MainActivityTest.settle before it looks at dialogs. The tests expect status 2 while the form is
 * being asked for and 3 once an answer is stored.
 */
package com.master.photosbabygirlsboy;

import static com.master.photosbabygirlsboy.MainActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.ConsentFormLoader;
import ump.ConsentForm;
import ump.ConsentFormData;
import ump.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static MainActivity startSettled() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle(activity);
        return activity;
    }

    /**
     * Reads the status from the shared ConsentManager's preferences; 0 means no value was ever
     * stored.
     */
    private static int status() {
        return ConsentManager.getInstance(RuntimeEnvironment.getApplication()).preferences.getInt("consent_status", 0);
    }

    private static Dialog answer() {
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Answers with the dialog's positive button, then idles the main looper so the work the
        // answer posts can run.
        form.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void firstStartAsksOnceAndKeepsTheAnswer() {
        MainActivity activity = startSettled();
        assertEquals(2, status());
        Dialog form = answer();
        assertFalse(form.isShowing());
        assertEquals(3, status());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The form holder still keeps form data after the answer.
        assertTrue(activity.consentInformation.formHolder.formReference.get() != null);
    }

    @Test
    public void startWithAStoredAnswerShowsNoForm() {
        SharedPreferences preferences = ConsentManager.getInstance(RuntimeEnvironment.getApplication()).preferences;
        // The answer is stored before the activity starts, so its first consent check finds it and
        // shows no form.
        preferences.edit().putInt("consent_status", 3).commit();
        startSettled();
        assertEquals(3, status());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void privacyOptionsAskAgain() {
        MainActivity activity = startSettled();
        Dialog first = answer();
        // The privacy-options menu item resets the status to 2 and shows a new form, not the one
        // already answered.
        shadowOf(activity).clickMenuItem(R.id.ump_user);
        settle(activity);
        assertEquals(2, status());
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    /** A home screen with a stored answer (no form shown), then the status set back to 2. */
    private static MainActivity startAsked() {
        ConsentManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putInt("consent_status", 3).commit();
        MainActivity activity = startSettled();
        // The status is set after the start, through the activity's own manager, so later form
        // loads see a status that asks.
        activity.consentInformation.manager.preferences.edit().putInt("consent_status", 2).commit();
        return activity;
    }

    private static ConsentForm newForm(MainActivity activity) {
        return new ConsentForm(activity.getApplication(), new ConsentForm.FormView(activity.getApplication()),
                ConsentManager.getInstance(activity));
    }

    @Test
    public void formShowsOnlyAfterAnUpdateWasAskedFor() {
        MainActivity activity = startAsked();
        // When no update was requested, a loaded form must not show.
        activity.consentInformation.updateRequested = false;
        new ConsentFormLoader(activity).onConsentFormLoadSuccess(newForm(activity));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aSecondShowOfOneFormGathersConsentAgain() {
        MainActivity activity = startAsked();
        ConsentForm form = newForm(activity);
        ConsentFormLoader loader = new ConsentFormLoader(activity);
        loader.onConsentFormLoadSuccess(form);
        assertSame(form.dialog, ShadowDialog.getLatestDialog());
        // Showing the same form again opens a second dialog once the looper idles, and that dialog
        // is not the one held in form.dialog.
        loader.onConsentFormLoadSuccess(form);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNotSame(form.dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void gatherConsentNeedsTheMainThreadAndFormData() throws Exception {
        MainActivity activity = startAsked();
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Runs on a plain thread because gatherConsent must throw IllegalStateException off the
        // main thread.
        Thread thread = new Thread(() -> {
            try {
                activity.gatherConsent();
            } catch (Throwable e) {
                thrown.set(e);
            }
        });
        thread.start();
        thread.join();
        assertTrue(thrown.get() instanceof IllegalStateException);

        // With no form data held nothing shows; with any ConsentFormData a dialog shows.
        activity.consentInformation.formHolder.formReference.set(null);
        activity.gatherConsent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        activity.consentInformation.formHolder.formReference.set(new ConsentFormData("x"));
        activity.gatherConsent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
