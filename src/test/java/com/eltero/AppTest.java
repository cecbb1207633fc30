package com.eltero;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the jobs share: starting screens, the clock, toasts and the exit. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps the shown view holding this text, or the tappable view around it, as a user does. */
    protected static void tap(View root, String shown) {
        View view = tappable(root, shown);
        if (view == null) fail("nothing to tap shows " + shown);
        view.performClick();
    }

    protected static void tap(Activity activity, String shown) {
        tap(activity.getWindow().getDecorView(), shown);
    }

    private static View tappable(View view, String shown) {
        if (view instanceof TextView && view.isShown() && shown.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) return found;
        }
        return null;
    }

    /** Starts each screen and taps its back button, which closes it. */
    protected static void assertBackCloses(Class<?>... screens) {
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            tap(activity, "返回");
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /** Builds the fragment's view again on the same instance, as a pager or the back stack does. */
    protected static void rebuild(Fragment fragment) {
        fragment.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getFragmentManager().beginTransaction().attach(fragment).commitNow();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity that the app started, or null. */
    protected static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void assertNext(Class<?> cls) {
        Intent intent = next();
        if (intent == null) fail("nothing started, " + cls.getSimpleName() + " expected");
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    protected static KeyEvent back(int action) {
        return new KeyEvent(action, KeyEvent.KEYCODE_BACK);
    }

    /** Runs the job and fails unless it ends the process. */
    protected static void assertExits(Runnable job) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            job.run();
            fail("the app did not exit");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
    }
}
