/*
 * Launches the activity that the manifest marks as launcher, with a notice and three hymn texts
 * already stored. It walks the index window and the welcome dialog window and prints the text of
 * every TextView in them. It then draws the index window into a PNG file.
 */
package com.evrifen.jservx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;

/**
 * The README's start, not a test: launches the launcher activity on the sample data below, prints
 * the texts that the screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Values are stored before launch so the listeners registered during setup get them at
        // once.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("notice/label").setValue("Notice");
        database.getReference("notice/text").setValue("Choir practice is on Saturday at five.");
        database.getReference("HymnPart189").setValue("Praise to the Lord, the Almighty,\nthe King of creation.");
        database.getReference("Hymn248Alt").setValue("Abide with me; fast falls the eventide.");
        database.getReference("Hymnal194").setValue("Holy, holy, holy! Lord God Almighty!");

        // The launcher intent of the manifest, as the home screen starts it
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evrifen.jservx");
        // The class comes from the manifest's launcher intent, so renaming the launcher needs no
        // change here. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(activity, launcher).setup().get().getWindow().getDecorView();
        // Idling runs the posted fragment and dialog work, so both are shown before printing.
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // The first launch's welcome, in its own window over the index
        print(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());

        // Native graphics mode makes draw render real pixels into this bitmap, sized to the
        // laid-out window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist or opening the file throws. For PNG the quality
        // of 100 is ignored because the format is lossless.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Prints depth-first in child order. Subclasses of TextView such as buttons and edit fields
     * print too, while other leaf views print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
