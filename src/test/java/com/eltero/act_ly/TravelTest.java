/*
 * Robolectric tests for the travel screens, built on the AppTest helpers. The start screen must
 * hand over to Act_Main only once two seconds have passed, and Act_Main must have loaded its
 * destination page on creation. The back key must exit only when pressed again within two seconds
 * of a press that showed a toast.
 */
package com.eltero.act_ly;

import android.view.KeyEvent;

import com.eltero.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The travel start screen and the travel page. */
public class TravelTest extends AppTest {

    @Test
    public void startOpensTheTravelPageAfterTwoSeconds() {
        start(Act_Start.class);
        // 1900 is just under the two-second hand-over, so nothing may have been started yet; the
        // next 100 reaches it.
        idle(1900);
        assertNull(next());
        idle(100);
        assertNext(Act_Main.class);
    }

    @Test
    public void travelPageLoadsInTheX5WebView() {
        Act_Main main = start(Act_Main.class);
        android.webkit.WebView view = (android.webkit.WebView) main.wv.getView();
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(
                "https://i.meituan.com/awp/hfe/hotel-fe-itower_awp/lvxing-tips/read/index.html?destinationId=15102"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        final Act_Main main = start(Act_Main.class);
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP)));
        assertEquals("再按一次退出彩票助手", toast());
        // Backdating firstTime by 2100 puts the earlier press outside the window, so this press
        // must count as a new first press and show a second toast.
        ReflectionHelpers.setField(main, "firstTime", System.currentTimeMillis() - 2100);
        assertTrue(main.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP)));
        assertEquals(2, ShadowToast.shownToastCount());
        assertExits(new Runnable() {
            public void run() {
                main.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP));
            }
        });
    }
}
