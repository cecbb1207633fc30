/*
 * Opens the named activity, then loops. Each activity that the app starts in its own package is
 * built with its intent and becomes the current one; otherwise the main looper moves forward 500
 * ms. The loop ends after 4000 quiet ms or ten opened screens, and the last screen is the one
 * printed and drawn.
 */
package com.eltero;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a launcher activity under Robolectric, as a user would, and follows the screens it opens:
 * mvn -q test -Dtest=StartApp [-Dactivity=com.eltero.act_hy.Act_HY]. Not part of the test run.
 * Prints the texts of the screen it ends on and saves its picture as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * asSubclass throws if the named class is not an Activity.
     */
    private static Activity open(String name, Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // With no activity property set, the run starts from ActivitySplash.
        Activity activity = open(System.getProperty("activity", "com.eltero.activities.ActivitySplash"), null);
        // quiet counts idle time since the last screen opened and resets whenever one opens, while
        // opened caps the walk at ten screens. For example, three screens followed by nothing
        // gives opened 3 and stops after eight waits of 500 ms.
        for (long quiet = 0, opened = 0; quiet < 4000 && opened < 10; ) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents with no component, or with a component in another package, are not built;
            // they count toward the quiet time.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                activity = open(next.getComponent().getClassName(), next);
                quiet = 0;
                opened++;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                quiet += 500;
            }
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(screen);
        // The bitmap takes the decor view's laid-out size. The qualifiers give 360 by 640 dp at
        // xhdpi, which is about 720 by 1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality value of 100 has no effect.
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /** Prints each shown text, or the hint of an empty field. */
    private static void print(View view) {
        // A hidden view is skipped together with all of its children.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty text falls back to the hint, so empty fields still show what they ask for.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
