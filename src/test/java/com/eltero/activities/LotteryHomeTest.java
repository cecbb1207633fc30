/*
 * Robolectric tests for Act_Home and the screens reached from it, plus the chart index in Act_Old.
 * Each test starts its activities through the AppTest helpers, then drives clicks, key events or
 * connectivity broadcasts. It checks the next started Intent, the latest dialog or toast, or the
 * texts in adapter rows. The tests keep no shared state of their own, and the waits passed to idle
 * match the delays the screens are expected to use, such as 1500 for the progress dialogs.
 */
package com.eltero.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.BottomSheetDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.eltero.AppTest;
import com.eltero.Fragment.Main_Fragment_1;
import com.eltero.Fragment.Main_Fragment_2;
import com.eltero.Fragment.Main_Fragment_3_2;
import com.eltero.Fragment.Main_Fragment_3_6;
import com.eltero.R;
import com.eltero.View.Dialog_Fr3;
import com.eltero.View.Dialog_Hint;
import com.eltero.View.Dialog_Hint_Net;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lottery home, its screens and the charts. */
public class LotteryHomeTest extends AppTest {

    /**
     * Switching tabs must hide the old page rather than replace it: returning to tab two must show
     * the same Main_Fragment_2 instance. Tab three opens a 12-entry dialog instead of a page, and
     * entry 5 must bring up Main_Fragment_3_6 while hiding the list page.
     */
    @Test
    public void bottomTabsKeepEachPageAndTabThreeOpensTheChosenPage() {
        Act_Home home = start(Act_Home.class);
        assertTrue(home.f_1 instanceof Main_Fragment_1);
        home.findViewById(R.id.ll_2).performClick();
        idle(10);
        assertTrue(home.f_1.isHidden());
        Main_Fragment_2 list = (Main_Fragment_2) home.f_2;
        home.findViewById(R.id.ll_1).performClick();
        idle(10);
        assertFalse(home.f_1.isHidden());
        home.findViewById(R.id.ll_2).performClick();
        idle(10);
        assertSame(list, home.f_2);
        assertFalse(list.isHidden());

        home.findViewById(R.id.ll_3).performClick();
        Dialog_Fr3 pages = (Dialog_Fr3) ShadowDialog.getLatestDialog();
        ListView lv = pages.findViewById(R.id.lv);
        assertEquals(12, lv.getAdapter().getCount());
        lv.performItemClick(null, 5, 5);
        idle(10);
        assertFalse(pages.isShowing());
        assertTrue(home.f_3_6 instanceof Main_Fragment_3_6);
        assertTrue(home.f_3_6.isVisible());
        assertTrue(list.isHidden());
        GridView gv = home.f_3_6.getView().findViewById(R.id.gv);
        assertEquals(30, gv.getAdapter().getCount());
        // Every one of the 30 grid cells must show a whole number from 0 to 29.
        for (int i = 0; i < 30; i++) {
            int n = Integer.parseInt(text(gv.getAdapter().getView(i, null, gv), R.id.tv));
            assertTrue(n >= 0 && n < 30);
        }
        String first = text(gv.getAdapter().getView(0, null, gv), R.id.tv);
        // Rebuilding the fragment's view must keep the same numbers, checked through the first
        // cell, so they are not drawn afresh with each new view.
        rebuild(home.f_3_6);
        gv = home.f_3_6.getView().findViewById(R.id.gv);
        assertEquals(30, gv.getAdapter().getCount());
        assertEquals(first, text(gv.getAdapter().getView(0, null, gv), R.id.tv));
    }

    @Test
    public void recreatedHomeShowsOneFirstPageAndTheOldCountdownStops() {
        // setup runs the activity through create, start and resume before recreate replaces it
        // with a new instance.
        ActivityController<Act_Home> controller = Robolectric.buildActivity(Act_Home.class).setup();
        Act_Home old = controller.get();
        controller.recreate();
        // The fragment manager may hold only the new f_1, so pages restored from the old instance
        // must not sit beside a freshly added one.
        assertEquals(Collections.singletonList(controller.get().f_1), controller.get().getSupportFragmentManager().getFragments());
        String shown = old.tv_time.getText().toString();
        // After 2000 the old activity's countdown text must be unchanged, which shows its timer no
        // longer ticks once that activity is gone.
        idle(2000);
        assertEquals(shown, old.tv_time.getText().toString());
    }

    @Test
    public void countdownShowsMinutesAndPaddedSeconds() {
        Act_Home home = start(Act_Home.class);
        String shown = home.tv_time.getText().toString();
        // The separator is a full-width colon, and a fresh countdown must read somewhere from 01
        // to 02 minutes.
        assertTrue(shown, shown.matches("0[12]：[0-5][0-9]"));
        idle(1000);
        assertFalse(shown.equals(home.tv_time.getText().toString()));
        // Calling onTick directly pins the formatting: 120000 ms is 120 s, so 2 minutes and 0
        // seconds; 65000 gives 1 minute 5, zero-padded to 05; 9999 must truncate to 9 seconds
        // rather than round up to 10.
        home.timer.onTick(120000);
        assertEquals("02：00", home.tv_time.getText().toString());
        home.timer.onTick(65000);
        assertEquals("01：05", home.tv_time.getText().toString());
        home.timer.onTick(9999);
        assertEquals("00：09", home.tv_time.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        final Act_Home home = start(Act_Home.class);
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP)));
        assertEquals("再按一次退出app", toast());
        // firstTime is private in Act_Home, so reflection backdates it by 2100, outside the
        // two-second window; the press must then show a second toast instead of exiting.
        ReflectionHelpers.setField(home, "firstTime", System.currentTimeMillis() - 2100);
        assertTrue(home.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP)));
        assertEquals(2, ShadowToast.shownToastCount());
        assertExits(new Runnable() {
            public void run() {
                home.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP));
            }
        });
    }

    /**
     * Shared by both draw-list pages: 40 rows from the first to the last period shown, a single
     * digit in tv_num_8, and a date picker behind tv_time whose confirm must retitle tv_time while
     * keeping 40 rows.
     */
    private static void assertDrawList(View page) {
        ListView lv = page.findViewById(R.id.lv);
        assertEquals(40, lv.getAdapter().getCount());
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("714302 期", text(first, R.id.tv_index));
        assertEquals("23:10", text(first, R.id.tv_time));
        assertTrue(text(first, R.id.tv_num_8).matches("[0-9]"));
        assertEquals("714341 期", text(lv.getAdapter().getView(39, null, lv), R.id.tv_index));
        page.findViewById(R.id.tv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 10 must appear as 11 in the title.
        picker.updateDate(2018, 10, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals("2018年 11月 14日", text(page, R.id.tv_time));
        assertEquals(40, lv.getAdapter().getCount());
    }

    @Test
    public void drawListsHoldFortyPeriodsAndRedrawForADate() {
        Act_Home home = start(Act_Home.class);
        home.findViewById(R.id.ll_2).performClick();
        idle(10);
        assertDrawList(home.f_2.getView());
        // Entry 1 of the tab-three dialog opens Main_Fragment_3_2, which must behave like the list
        // on tab two.
        home.findViewById(R.id.ll_3).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv)).performItemClick(null, 1, 1);
        idle(10);
        assertTrue(home.f_3_2 instanceof Main_Fragment_3_2);
        assertDrawList(home.f_3_2.getView());
    }

    @Test
    public void chatShowsTheHintAndSendsTypedText() {
        Act_Home home = start(Act_Home.class);
        home.findViewById(R.id.ll_4).performClick();
        // Tab four only starts Act_Chat, so the test starts that activity separately to check the
        // screen itself.
        assertEquals(Act_Chat.class.getName(), next().getComponent().getClassName());
        Act_Chat chat = start(Act_Chat.class);
        // A hint dialog must be up on arrival and close on its tv_ok button.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof Dialog_Hint && hint.isShowing());
        hint.findViewById(R.id.tv_ok).performClick();
        assertFalse(hint.isShowing());
        ListView lv = chat.findViewById(R.id.lv);
        assertEquals(16, lv.getAdapter().getCount());
        // Sending with an empty box must toast and add no row.
        tap(chat, "发送");
        assertEquals("输入内容为空", toast());
        assertEquals(16, lv.getAdapter().getCount());
        ((EditText) chat.findViewById(R.id.et_send)).setText(" 冠军 ");
        tap(chat, "发送");
        assertEquals(17, lv.getAdapter().getCount());
        View mine = lv.getAdapter().getView(16, null, lv);
        assertEquals("冠军", text(mine, R.id.tv_text));
        assertEquals("BS00014", text(mine, R.id.tv_name));
        assertEquals("", text(chat, R.id.et_send));
    }

    @Test
    public void customerServiceNeedsTheQQClient() {
        Act_Home home = start(Act_Home.class);
        // Without the chat client's package installed, the entry may only toast and start nothing.
        // Installing a PackageInfo with that package name through the shadow package manager makes
        // the same click start an ACTION_VIEW Intent with the chat URI.
        home.findViewById(R.id.ll_5).performClick();
        assertEquals("当前未安装QQ，请安装QQ客户端后执行", toast());
        assertEquals(null, next());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(home.getPackageManager()).installPackage(qq);
        home.findViewById(R.id.ll_5).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1", intent.getDataString());
    }

    @Test
    public void shareOffersASendChooser() {
        tap(start(Act_Home.class), "分享");
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择分享app", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND Intent in EXTRA_INTENT, with the subject and
        // text as its extras.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("分享彩票助手", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("好玩不腻", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsOpenAboutFeedbackAndTheContactSheet() {
        Act_Home home = start(Act_Home.class);
        tap(home, "设置");
        assertNext(Act_Setting.class);
        Act_Setting setting = start(Act_Setting.class);
        tap(setting, "关于我们");
        assertNext(Act_AboutUs.class);
        tap(setting, "意见反馈");
        assertNext(Act_Feedback.class);
        tap(setting, "联系我们");
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's content sits inside the design library's design_bottom_sheet frame; its
        // first child is the contact entry, whose click must copy, toast and dismiss the sheet.
        ViewGroup frame = sheet.findViewById(android.support.design.R.id.design_bottom_sheet);
        frame.getChildAt(0).performClick();
        assertEquals("已复制到剪切板", toast());
        assertFalse(sheet.isShowing());
        // Each listed activity must close on back.
        assertBackCloses(Act_Setting.class, Act_AboutUs.class, Act_Feedback.class, Act_Chat.class);
    }

    @Test
    public void aboutChecksForAnUpdate() {
        Act_AboutUs about = start(Act_AboutUs.class);
        tap(about, "检查更新");
        // The update check shows a ProgressDialog that must be gone, with a toast, after 1500.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle(1500);
        assertFalse(progress.isShowing());
        assertEquals("当前是最新版本", toast());
    }

    @Test
    public void feedbackCountsTheTextAndRefusesEmptyText() {
        Act_Feedback feedback = start(Act_Feedback.class);
        EditText et = feedback.findViewById(R.id.et);
        // The counter counts raw characters, spaces included, so two spaces show 2. Submitting
        // them must still be refused as empty, so the emptiness check ignores whitespace while the
        // counter does not.
        et.setText("  ");
        assertEquals("2", text(feedback, R.id.tv));
        tap(feedback, "提交");
        assertEquals("请输入反馈内容", toast());
        et.setText("很好用");
        assertEquals("3", text(feedback, R.id.tv));
        tap(feedback, "提交");
        // A valid submit shows a dialog; after 1500 it must close, toast thanks and finish the
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1500);
        assertEquals("您的宝贵意见是我们前进的动力，感谢您对我们的评价", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(feedback.isFinishing());
    }

    /**
     * Builds the connectivity broadcast for a Wi-Fi network in the given state.
     * DetailedState.valueOf(state.name()) only works for names both enums share, such as CONNECTED
     * and DISCONNECTED; any other makes valueOf throw IllegalArgumentException.
     */
    private static Intent connectivity(NetworkInfo.State state) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()),
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        return new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
    }

    @Test
    public void networkHintShowsWhileTheConnectionIsLost() {
        ActivityController<Act_Home> controller = Robolectric.buildActivity(Act_Home.class).setup();
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(connectivity(NetworkInfo.State.DISCONNECTED));
        idle(10);
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof Dialog_Hint_Net && hint.isShowing());
        // The hint must not be cancelable, so only a regained connection closes it.
        assertFalse(shadowOf(hint).isCancelable());
        app.sendBroadcast(connectivity(NetworkInfo.State.CONNECTED));
        idle(10);
        assertFalse(hint.isShowing());

        // Once the activity is destroyed, a new disconnect must show no dialog: the latest dialog
        // is still the closed hint, so the receiver no longer reacts.
        controller.pause().stop().destroy();
        app.sendBroadcast(connectivity(NetworkInfo.State.DISCONNECTED));
        idle(10);
        assertFalse(hint.isShowing());
        assertSame(hint, ShadowDialog.getLatestDialog());
    }

    @Test
    public void chartTitleFadesInAndEachEntryOpensItsChart() {
        Act_Old old = start(Act_Old.class);
        idle(10);
        ScrollView sv = old.findViewById(R.id.sv);
        View title = old.findViewById(R.id.ll_title);
        // Only three points of the fade are pinned: at 120 the title shows at half opacity, at 300
        // fully, and back at 0 it is GONE.
        sv.scrollTo(0, 120);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(0.5f, title.getAlpha(), 0.001f);
        sv.scrollTo(0, 300);
        assertEquals(1f, title.getAlpha(), 0.001f);
        sv.scrollTo(0, 0);
        assertEquals(View.GONE, title.getVisibility());

        // entries and charts pair by index, and each entry must start Act_web with a URL built
        // from its chart code, so both arrays need the same length and order.
        int[] entries = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7};
        String[] charts = {"ssq", "sd", "qlc", "qxc", "plw", "dlt", "pls"};
        Intent intent = null;
        for (int i = 0; i < entries.length; i++) {
            old.findViewById(entries[i]).performClick();
            intent = next();
            assertEquals(Act_web.class.getName(), intent.getComponent().getClassName());
            assertEquals("https://datachart.500.com/" + charts[i] + "/", intent.getStringExtra("URL"));
        }
        // intent now holds the last entry's request, ll_7 with pls, whose title and URL are then
        // checked inside Act_web itself.
        assertEquals("排列三", intent.getStringExtra("TITLE"));
        Act_web web = start(Act_web.class, intent);
        assertEquals("https://datachart.500.com/pls/", shadowOf(web.wv).getLastLoadedUrl());
    }
}
