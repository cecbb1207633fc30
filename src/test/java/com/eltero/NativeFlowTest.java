/*
 * Drives the native flow under Robolectric: the splash screen and its configuration index, the
 * timed start screen, registration and login through values stored by SPUtils, and the car-start
 * dialog with and without a network. Each test starts real activities, taps shown texts through
 * AppTest, moves the main looper forward with idle, and then checks toasts and stored values. The
 * assertions are pinned to particular millisecond points, so changing a delay in a screen means
 * changing these numbers too.
 */
package com.eltero;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltero.Car.Dialog_onFire;
import com.eltero.Fragment.Main_F_3;
import com.eltero.activities.Act_Login;
import com.eltero.activities.Act_Reg;
import com.eltero.activities.ActivityNative;
import com.eltero.activities.ActivitySplash;
import com.ternence.framework.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, native start, register, log in, car start. */
public class NativeFlowTest extends AppTest {
    /**
     * The application context whose preferences SPUtils reads and writes in these tests.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noProfilePage() {
        // Sets the static tv_name of Main_F_3 to null by reflection before each test, so a view
        // left over from another test is not carried into this one.
        ReflectionHelpers.setStaticField(Main_F_3.class, "tv_name", null);
    }

    @Test
    public void splashOpensTheConfiguredScreenClosesAndSwallowsBack() {
        ActivitySplash splash = start(ActivitySplash.class);
        // The configuration is native, which gives index 0, so the splash screen opens
        // ActivityNative.
        assertNext(ActivityNative.class);
        assertTrue(splash.isFinishing());
        // A return value of true means the splash screen consumes the back press.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN)));
    }

    @Test
    public void indexerFollowsTheConfiguration() {
        assertEquals("native", MainApplication.getAppConfiguration());
        // native_rn sits at index 3 of the list. Both the empty string and an unknown name are
        // absent, so indexOf gives -1 and Math.max(0, -1) returns 0.
        assertEquals(3, MainApplication.getActivityIndexer("native_rn"));
        assertEquals(0, MainApplication.getActivityIndexer(""));
        assertEquals(0, MainApplication.getActivityIndexer("other"));
    }

    @Test
    public void nativeStartOpensLoginThenCarHomeOnceLoggedIn() {
        start(ActivityNative.class);
        // Nothing is started at 1900 ms but something is by 2100 ms, which places the start
        // screen's delay between those two points.
        idle(1900);
        assertNull(next());
        idle(200);
        assertNext(Act_Login.class);

        // With ISLOGIN true, the same wait leads to the car home screen instead of the login
        // screen.
        SPUtils.putBoolean(app, "ISLOGIN", true);
        start(ActivityNative.class);
        idle(2000);
        assertNext(com.eltero.Car.Act_Home.class);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerChecksEachFieldThenStoresTheAccount() {
        Act_Reg reg = start(Act_Reg.class);
        // Each tap shows the toast for the first field that fails, in this order: account,
        // password, repeat, then match. Only a full match finishes the screen.
        tap(reg, "注册");
        assertEquals("请输入账号", toast());
        type(reg, R.id.et_id, "13900000000");
        tap(reg, "注册");
        assertEquals("请输入密码", toast());
        type(reg, R.id.et_pw, "abc");
        tap(reg, "注册");
        assertEquals("请重复输入密码", toast());
        type(reg, R.id.et_pw_, "abd");
        tap(reg, "注册");
        assertEquals("两次输入密码不同", toast());
        assertFalse(reg.isFinishing());
        type(reg, R.id.et_pw_, "abc");
        tap(reg, "注册");
        assertEquals("注册成功", toast());
        assertEquals("13900000000", SPUtils.getString(app, "ID"));
        // This only checks that PW is not stored as the typed text.
        assertNotEquals("abc", SPUtils.getString(app, "PW"));
        assertTrue(reg.isFinishing());
    }

    /**
     * Starts a fresh Act_Login on each call and returns it, so the caller can check whether the
     * login finished it.
     */
    private Act_Login login(String id, String pw) {
        Act_Login login = start(Act_Login.class);
        type(login, R.id.et_id, id);
        type(login, R.id.et_pw, pw);
        tap(login, "登录");
        return login;
    }

    @Test
    public void loginChecksEmptyFieldsAndOpensRegister() {
        assertFalse(login("", "").isFinishing());
        assertEquals("请输入账号", toast());
        // A single space still gives the empty-password toast.
        Act_Login l = login("13000000001", " ");
        assertEquals("请输入密码", toast());
        tap(l, "没有账号？去注册");
        assertNext(Act_Reg.class);
        assertBackCloses(Act_Login.class, Act_Reg.class);
    }

    @Test
    public void registeredAccountLogsInWithoutAProfilePage() {
        Act_Reg reg = start(Act_Reg.class);
        type(reg, R.id.et_id, "13900000000");
        type(reg, R.id.et_pw, "abc");
        type(reg, R.id.et_pw_, "abc");
        tap(reg, "注册");
        // A wrong password leaves ISLOGIN false and keeps the screen open.
        assertFalse(login("13900000000", "abd").isFinishing());
        assertEquals("账号密码不匹配，请重新输入", toast());
        assertFalse(SPUtils.getBoolean(app, "ISLOGIN"));
        assertTrue(login("13900000000", "abc").isFinishing());
        assertEquals("登录成功", toast());
        assertTrue(SPUtils.getBoolean(app, "ISLOGIN"));
    }

    @Test
    public void builtInAccountLogsInAndAnyOtherIsRefused() {
        assertFalse(login("13000000002", "000000").isFinishing());
        assertEquals("账号密码不匹配，请重新输入", toast());
        // This account logs in with no registration beforehand and stores its ID.
        assertTrue(login("13000000001", "000000").isFinishing());
        assertEquals("登录成功", toast());
        assertEquals("13000000001", SPUtils.getString(app, "ID"));
        assertTrue(SPUtils.getBoolean(app, "ISLOGIN"));
    }

    private Dialog_onFire fire() {
        com.eltero.Car.Act_Home home = start(com.eltero.Car.Act_Home.class);
        tap(home, "一键启动");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (Dialog_onFire) dialog;
    }

    @Test
    public void carStartsAfterTheThreeChecks() {
        Dialog_onFire dialog = fire();
        View ll = dialog.findViewById(R.id.ll);
        // At 4400 ms the ll row is still hidden. By 4600 ms the third check reads normal and ll is
        // shown.
        idle(4400);
        assertEquals(View.GONE, ll.getVisibility());
        idle(200);
        assertEquals("检测启动环境......正常", ((TextView) dialog.findViewById(R.id.tv_3)).getText().toString());
        assertEquals(View.VISIBLE, ll.getVisibility());
        // 500 ms after tv_ok is tapped, the dialog has closed, the success toast has shown and
        // FIRE is stored as true.
        dialog.findViewById(R.id.tv_ok).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
        assertEquals("车辆启动成功", toast());
        assertTrue(SPUtils.getBoolean(app, "FIRE"));
    }

    @Test
    public void carCheckStopsWithoutNetworkAndCancelCloses() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network makes the checks see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Dialog_onFire dialog = fire();
        // With no network, the dialog closes itself within 1500 ms and shows the network toast.
        idle(1500);
        assertFalse(dialog.isShowing());
        assertEquals("网络异常，请稍候再试", toast());

        shadowOf(cm).setActiveNetworkInfo(network);
        dialog = fire();
        idle(4600);
        // Losing the network after the checks but before tv_ok is tapped gives a different toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        dialog.findViewById(R.id.tv_ok).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
        assertEquals("车辆启动异常，请保持网络畅通", toast());

        shadowOf(cm).setActiveNetworkInfo(network);
        dialog = fire();
        idle(4600);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll).getVisibility());
        // tv_no closes the dialog at once, with no idle needed, and FIRE stays false.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SPUtils.getBoolean(app, "FIRE"));
    }
}
