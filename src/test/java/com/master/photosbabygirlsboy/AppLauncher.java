/*
 * Runs a real MainActivity start under Robolectric with native graphics and draws the home screen
 * to a PNG. It then settles the consent work until a dialog appears and draws that dialog over the
 * same bitmap.
 */
package com.master.photosbabygirlsboy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start under Robolectric, not a test: runs MainActivity until the consent form shows and
 * writes pictures of the home screen and of the form over it under target/. Run it with
 * {@code mvn test -Dtest=AppLauncher}; the test run leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view once; the form's picture reuses it, so the home
        // picture must be written before the form is drawn.
        Bitmap picture = Bitmap.createBitmap(home.getWidth(), home.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        home.draw(canvas);
        write(picture, "home.png");

        // The loop has no limit: each pass settles once more, and it ends only when some dialog
        // has shown.
        while (ShadowDialog.getLatestDialog() == null) {
            MainActivityTest.settle(activity);
        }
        ShadowDialog.getLatestDialog().getWindow().getDecorView().draw(canvas);
        write(picture, "consent-form.png");
    }

    private static void write(Bitmap picture, String name) throws Exception {
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        File file = new File("target", name).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
