/*
 * Robolectric tests for the part-time postings around Act_JZ and Act_JH, their detail, list and
 * profile screens, and the volunteer pages of Act_YG. Posting data lives in the static lists
 * Act_JZ.datas and Main_F_1.datas, which outlive each activity, so freshLists empties them and the
 * static Main_F_3.tv_name before every test. Several tests restart an activity to check that
 * entries are neither lost nor duplicated. Photo choices go through Dialog_SelectPhoto_Bottom and
 * are answered with receiveResult, using a small PNG written to the cache directory, while SPUtils
 * preferences carry the login and avatar state between activities.
 */
package com.eltero.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.eltero.AppTest;
import com.eltero.Fragment.Fragment2_1;
import com.eltero.Fragment.Fragment2_2;
import com.eltero.Fragment.Fragment2_3;
import com.eltero.Fragment.Main_F_1;
import com.eltero.Fragment.Main_F_2_;
import com.eltero.Fragment.Main_F_3;
import com.eltero.R;
import com.eltero.View.Dialog_SelectPhoto_Bottom;
import com.ternence.framework.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The part-time postings, the three-tab screen and the volunteer pages. */
public class PartTimeTest extends AppTest {
    /**
     * Application context for the cache file and the SPUtils preferences.
     */
    Context app = RuntimeEnvironment.getApplication();

    /**
     * Without this, postings seeded or published by one test would still be in the static lists
     * for the next, changing the counts of 12 and 13 the tests expect.
     */
    @Before
    public void freshLists() {
        Act_JZ.datas.clear();
        Main_F_1.datas.clear();
        ReflectionHelpers.setStaticField(Main_F_3.class, "tv_name", null);
    }

    /**
     * Checks a detail request from either postings list: target Act_JZ_Detail, a fixed sender, the
     * exact title and time, and only the start of the long DES text.
     */
    private static void assertDetail(Intent intent, String title, String time, String desStart) {
        assertEquals(Act_JZ_Detail.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("TITLE"));
        assertEquals("平台", intent.getStringExtra("SENDER"));
        assertEquals(time, intent.getStringExtra("TIME"));
        assertTrue(intent.getStringExtra("DES").startsWith(desStart));
    }

    @Test
    public void postingsOpenTheirDetailAndTheOtherScreens() {
        Act_JZ jz = start(Act_JZ.class);
        assertEquals(12, jz.lv.getAdapter().getCount());
        View row = jz.lv.getAdapter().getView(1, null, jz.lv);
        assertEquals("喵房网，免费领取10元红包和矿机", text(row, R.id.tv_title));
        assertEquals("11月14日起（需30天）", text(row, R.id.tv_des));
        // The click on row 1 must pass its title and a full date as TIME, while the row itself
        // shows a short start-and-duration text.
        jz.lv.performItemClick(row, 1, 1);
        assertDetail(next(), "喵房网，免费领取10元红包和矿机", "2018年11月14日", "喵房网最新零投资，月入十万！");
        tap(jz, "兼职资讯");
        assertNext(Act_web.class);
        tap(jz, "消息");
        assertNext(Act_New.class);
        tap(jz, "我的");
        assertNext(Act_JZ_MY.class);
        tap(jz, "更多兼职");
        assertNext(Act_List.class);
        // A second Act_JZ must still show 12, so seeding does not append again to the static list.
        assertEquals(12, start(Act_JZ.class).lv.getAdapter().getCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        final Act_JZ jz = start(Act_JZ.class);
        // Act_JZ handles back in onKeyDown with a public exitTime, unlike the onKeyUp and private
        // firstTime of the lottery home; the first press must toast and keep the activity open.
        assertTrue(jz.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN)));
        assertEquals("再按一次退出程序", toast());
        assertFalse(jz.isFinishing());
        // Backdating by 2100 puts the previous press outside two seconds, so this press must count
        // as a new first press.
        jz.exitTime = System.currentTimeMillis() - 2100;
        assertTrue(jz.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN)));
        assertEquals(2, ShadowToast.shownToastCount());
        assertExits(new Runnable() {
            public void run() {
                jz.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN));
            }
        });
    }

    @Test
    public void detailShowsItsExtrasAndOpensTheDialer() {
        // Each extra must land unchanged in its matching text view.
        Intent intent = new Intent().putExtra("TITLE", "标题").putExtra("SENDER", "平台")
                .putExtra("TIME", "2018年11月14日").putExtra("DES", "正文");
        Act_JZ_Detail detail = start(Act_JZ_Detail.class, intent);
        assertEquals("标题", detail.tv_title.getText().toString());
        assertEquals("平台", detail.tv_sender.getText().toString());
        assertEquals("2018年11月14日", detail.tv_time.getText().toString());
        assertEquals("正文", detail.tv_des.getText().toString());
        tap(detail, "联系发布人");
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Contacting the sender opens the dialer with a fixed tel: number rather than placing a
        // call.
        assertEquals("tel:10000000000", dial.getDataString());
    }

    @Test
    public void shuffledListHoldsThePostingsAndOpensTheTappedOne() {
        // Act_JZ is started first so its static datas is filled before Act_List reads it.
        start(Act_JZ.class);
        Act_List list = start(Act_List.class);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < list.datas.size(); i++) titles.add(list.datas.get(i).getTitle());
        Set<String> expected = new HashSet<>();
        for (int i = 0; i < Act_JZ.datas.size(); i++) expected.add(Act_JZ.datas.get(i).getTitle());
        // Comparing title sets ignores order, which the shuffle changes, while still requiring
        // every posting to appear.
        assertEquals(expected, titles);
        assertEquals(12, list.lv.getAdapter().getCount());
        View row = list.lv.getAdapter().getView(4, null, list.lv);
        list.lv.performItemClick(row, 4, 4);
        // The request must carry the title shown in the tapped row, so the click follows the
        // shuffled order, not the original one.
        assertEquals(text(row, R.id.tv_title), next().getStringExtra("TITLE"));
    }

    @Test
    public void myPageClearsChecksUpdatesAndOpensItsScreens() {
        Act_JZ_MY my = start(Act_JZ_MY.class);
        // Clearing and the update check each show progress for 1500 before their toast.
        tap(my, "清理缓存");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle(1500);
        assertFalse(progress.isShowing());
        assertEquals("清理完毕", toast());
        tap(my, "检查更新");
        idle(1500);
        assertEquals("当前是最新版本", toast());
        tap(my, "关于我们");
        assertNext(Act_AboutUs.class);
        tap(my, "意见反馈");
        assertNext(Act_Feedback.class);
    }

    @Test
    public void messagesAndTheWebPageOpenAndClose() {
        // Each screen must close on back, and Act_web must load exactly the URL passed in its URL
        // extra.
        assertBackCloses(Act_New.class, Act_web.class, Act_List.class, Act_JZ_Detail.class, Act_JZ_MY.class);
        Act_web page = start(Act_web.class, new Intent().putExtra("URL", "http://www.gappernet.org/"));
        assertEquals("http://www.gappernet.org/", shadowOf(page.wv).getLastLoadedUrl());
    }

    @Test
    public void threeTabsKeepTheirPages() {
        Act_JH jh = start(Act_JH.class);
        assertTrue(jh.f_1 instanceof Main_F_1);
        Fragment first = jh.f_1;
        // Opening tabs two and three must hide the earlier pages, and returning to tab one must
        // show the very same Main_F_1 instance.
        jh.findViewById(R.id.ll_t_2).performClick();
        jh.findViewById(R.id.ll_t_3).performClick();
        idle(10);
        assertTrue(jh.f_2 instanceof Main_F_2_);
        assertTrue(jh.f_3 instanceof Main_F_3 && jh.f_3.isVisible());
        assertTrue(jh.f_1.isHidden() && jh.f_2.isHidden());
        jh.findViewById(R.id.ll_t_1).performClick();
        idle(10);
        assertSame(first, jh.f_1);
        assertTrue(first.isVisible());

        // After recreation only the new f_1 may be registered, so restored pages are not shown
        // twice.
        ActivityController<Act_JH> rotated = Robolectric.buildActivity(Act_JH.class).setup().recreate();
        assertEquals(Collections.singletonList(rotated.get().f_1), rotated.get().getSupportFragmentManager().getFragments());
    }

    @Test
    public void postingsTabListsTwelveAndOpensDetailsAndMessages() {
        Act_JH jh = start(Act_JH.class);
        View page = jh.f_1.getView();
        ListView lv = page.findViewById(R.id.lv);
        assertEquals(12, lv.getAdapter().getCount());
        // The position picks the posting: 0 and 5 carry different titles and dates, and iv_msg on
        // the same page opens messages.
        lv.performItemClick(null, 0, 0);
        assertDetail(next(), "女人在家赚钱都做啥？手机赚钱是一个很好的选择", "2018年11月14日", "女人在家赚钱,谈到这个话题");
        lv.performItemClick(null, 5, 5);
        assertDetail(next(), "农场世界，每天领小龙虾，10天免费撸65元", "2018年11月13日", "有段时间没分享活动了，这个农场世界");
        page.findViewById(R.id.iv_msg).performClick();
        assertNext(Act_New.class);
    }

    /**
     * Writes an 8 by 8 ARGB PNG into the cache directory and returns it, giving the photo results
     * a real file behind their file Uri.
     */
    private File picture() throws IOException {
        File file = new File(app.getCacheDir(), "picture.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Taps the photo entry and the given choice, and checks the request that was started. */
    private Intent pick(Activity host, View entry, int choice, String action, int requestCode) {
        // The choice dialog must stay open after starting the request, so callers close it
        // themselves; the started Intent is returned so receiveResult can answer that exact
        // request.
        entry.performClick();
        Dialog_SelectPhoto_Bottom dialog = (Dialog_SelectPhoto_Bottom) ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        assertTrue(dialog.isShowing());
        return started.intent;
    }

    @Test
    public void publishChecksEachFieldAndThePhotoThenListsThePostingFirst() throws IOException {
        Act_JH jh = start(Act_JH.class);
        jh.setTab(1);
        idle(10);
        View form = jh.f_2.getView();
        View submit = form.findViewById(R.id.tv_submit);
        // Each round submits and must fail on the first field still empty, in the order title,
        // days, price, contact, description, and the loop then fills that field. The five hints
        // therefore appear in this order, and the final submit fails only for the missing photo.
        int[] fields = {R.id.et_title, R.id.et_day, R.id.et_price, R.id.et_phone, R.id.et_des};
        String[] hints = {"请输入标题", "请输入需要天数", "请输入收入预期", "请输入联系方式", "请输入描述"};
        String[] values = {"周末发传单", "15", "120", "13800000000", "市中心发传单"};
        for (int i = 0; i < fields.length; i++) {
            submit.performClick();
            assertEquals(hints[i], toast());
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        submit.performClick();
        assertEquals("请选择显示照片", toast());

        View photo = form.findViewById(R.id.iv_photo);
        // The camera asks for request 1001 and the album for 1002 with the external images URI;
        // only the album request is answered.
        pick(jh, photo, R.id.tv_camera, MediaStore.ACTION_IMAGE_CAPTURE, 1001);
        Intent album = pick(jh, photo, R.id.tv_album, Intent.ACTION_PICK, 1002);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.getData());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File file = picture();
        // receiveResult matches the recorded album request, so the activity gets request 1002 with
        // the file Uri as if a picture had been chosen.
        shadowOf(jh).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        submit.performClick();
        assertEquals("发布成功", toast());
        // The start text uses today's month and day in GMT+8, with Calendar.MONTH plus one because
        // it counts from zero, so a month index of 4 is written as 5. The 15 entered as days
        // appears in the trailing part.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        String des = (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日起（需15天）";
        // The new posting must be inserted at position 0 of the static list, growing it from 12 to
        // 13, with the image kept as a file URL and the price given a per-day suffix.
        assertEquals(13, Main_F_1.datas.size());
        assertEquals("file://" + file.getPath(), Main_F_1.datas.get(0).getImg());
        assertEquals("120/天", Main_F_1.datas.get(0).getPrice());
        assertEquals("13800000000", Main_F_1.datas.get(0).getPhone());
        ListView lv = jh.f_1.getView().findViewById(R.id.lv);
        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("周末发传单", text(first, R.id.tv_title));
        assertEquals(des, text(first, R.id.tv_des));
        // A successful submit must empty every field, so submitting again fails on the title
        // first.
        for (int field : fields) assertEquals("", text(form, field));
        submit.performClick();
        assertEquals("请输入标题", toast());

        // A new Act_JH must still show 13 with the posting first, so the static list is kept and
        // not reseeded.
        lv = start(Act_JH.class).f_1.getView().findViewById(R.id.lv);
        assertEquals(13, lv.getAdapter().getCount());
        assertEquals("周末发传单", text(lv.getAdapter().getView(0, null, lv), R.id.tv_title));
    }

    @Test
    public void profileAsksToLogInUntilLoggedIn() {
        Act_JH jh = start(Act_JH.class);
        jh.setTab(2);
        idle(10);
        View page = jh.f_3.getView();
        // Until login, the header and the avatar both lead to Act_Login and the name shows the
        // login prompt.
        assertEquals("请登录", text(page, R.id.tv_name));
        page.findViewById(R.id.ll_top).performClick();
        assertNext(Act_Login.class);
        page.findViewById(R.id.iv_head).performClick();
        assertNext(Act_Login.class);
        Act_Login login = start(Act_Login.class);
        ((EditText) login.findViewById(R.id.et_id)).setText("13000000001");
        ((EditText) login.findViewById(R.id.et_pw)).setText("000000");
        // Logging in from Act_Login must update the already shown profile name to the entered id,
        // and afterwards the header starts nothing.
        tap(login, "登录");
        assertEquals("13000000001", text(page, R.id.tv_name));
        page.findViewById(R.id.ll_top).performClick();
        assertEquals(null, next());
        page.findViewById(R.id.ll_about).performClick();
        assertNext(Act_AboutUs.class);
        page.findViewById(R.id.ll_feedback).performClick();
        assertNext(Act_Feedback.class);
        // The clear and update rows each need 1500 before their toast.
        page.findViewById(R.id.ll_clear).performClick();
        idle(1500);
        assertEquals("清理完毕", toast());
        page.findViewById(R.id.ll_updata).performClick();
        idle(1500);
        assertEquals("当前是最新版本", toast());
    }

    @Test
    public void avatarIsStoredAndShownOnANewProfilePage() throws Exception {
        // Stored login state makes the profile start logged in with this id.
        SPUtils.putBoolean(app, "ISLOGIN", true);
        SPUtils.putString(app, "ID", "13900000000");
        Act_JH jh = start(Act_JH.class);
        jh.setTab(2);
        idle(10);
        assertEquals("13900000000", text(jh.f_3.getView(), R.id.tv_name));
        // The avatar uses its own request code, 1111, apart from the 1002 of the posting photo,
        // and the chosen file's path must be saved under HEAD.
        Intent album = pick(jh, jh.f_3.getView().findViewById(R.id.iv_head), R.id.tv_album, Intent.ACTION_PICK, 1111);
        File file = picture();
        shadowOf(jh).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getPath(), SPUtils.getString(app, "HEAD"));

        Act_JH again = start(Act_JH.class);
        again.setTab(2);
        idle(10);
        ImageView head = again.f_3.getView().findViewById(R.id.iv_head);
        // The image may arrive off the main looper, so each round both runs the looper for 100 and
        // sleeps 20 real milliseconds, for at most 50 rounds, about one second of real time.
        for (int i = 0; i < 50 && head.getDrawable() == null; i++) {
            idle(100);
            Thread.sleep(20);
        }
        assertNotNull(head.getDrawable());
    }

    @Test
    public void volunteerPagesRefreshAndOpenTheirAddresses() {
        Act_YG yg = start(Act_YG.class);
        idle(100);
        // The pages live in the child fragment manager of the fragment at R.id.f_2.
        Fragment host = yg.getSupportFragmentManager().findFragmentById(R.id.f_2);
        TabLayout tabs = yg.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("自愿者", tabs.getTabAt(0).getText().toString());
        assertEquals("义工精选", tabs.getTabAt(2).getText().toString());
        List<String> urls = new ArrayList<>();
        SwipeRefreshLayout srl = null;
        // Pages are visited in tab order and each page's ll_1 then ll_2, skipping absent entries,
        // so the five URLs come out in this fixed order; srl ends at the last page found.
        for (Class<?> page : new Class<?>[]{Fragment2_1.class, Fragment2_2.class, Fragment2_3.class}) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (!page.isInstance(f)) continue;
                for (int id : new int[]{R.id.ll_1, R.id.ll_2}) {
                    View entry = f.getView().findViewById(id);
                    if (entry == null) continue;
                    entry.performClick();
                    Intent intent = next();
                    assertEquals(Act_web.class.getName(), intent.getComponent().getClassName());
                    urls.add(intent.getStringExtra("URL"));
                }
                srl = f.getView().findViewById(R.id.srl);
            }
        }
        assertEquals(5, urls.size());
        assertEquals("https://www.projects-abroad.com.cn/?utm_source=baidu&utm_medium=cpc&utm_campaign=volunteer", urls.get(0));
        assertEquals("http://www.gappernet.org/", urls.get(1));
        assertEquals("http://www.eovolunteer.com/index.html", urls.get(2));
        assertEquals("http://www.iyzx.com/portal.php?mod=view&aid=36788", urls.get(3));
        assertEquals("http://www.iyzx.com/portal.php?mod=view&aid=32840", urls.get(4));
        srl.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(srl, "mListener")).onRefresh();
        // Refreshing must still be on at 1400 and off by 1500.
        idle(1400);
        assertTrue(srl.isRefreshing());
        idle(100);
        assertFalse(srl.isRefreshing());

        // Building the host's view again must give a pager with 3 pages and exactly 3 tabs, with
        // none added on top.
        View again = host.onCreateView(LayoutInflater.from(yg), null, null);
        assertEquals(3, ((ViewPager) again.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tabLayout)).getTabCount());
    }
}
