/*
 * Checks the freight screens through the static datas list of Act_HY and the ORDER preference,
 * which holds the orders as a fastjson array of orderBean. The tests cover seeding on first run,
 * the submit checks, the drawer entries when logged out and logged in, and the three tabs of
 * Act_Order splitting the orders by state.
 */
package com.eltero.act_hy;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.eltero.AppTest;
import com.eltero.R;
import com.eltero.activities.Act_AboutUs;
import com.eltero.activities.Act_Feedback;
import com.eltero.activities.Act_Login;
import com.eltero.activities.Act_New;
import com.eltero.activities.Act_Setting;
import com.ternence.framework.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The freight orders, the drawer and my orders. */
public class FreightTest extends AppTest {
    /**
     * The application context whose preferences hold ORDER, ISLOGIN and ID.
     */
    Context app = RuntimeEnvironment.getApplication();

    /**
     * Parses the stored ORDER text into orderBean objects, through their no-argument constructor
     * and setters.
     */
    private static List<orderBean> stored(Context app) {
        return JSON.parseArray(SPUtils.getString(app, "ORDER"), orderBean.class);
    }

    @Test
    public void firstRunSeedsEightOrdersAndStoresThem() {
        // With nothing stored, a first start seeds eight orders. The order at index 5 is in
        // delivery and the one at index 7 is done.
        start(Act_HY.class);
        assertEquals(8, Act_HY.datas.size());
        List<orderBean> stored = stored(app);
        assertEquals(8, stored.size());
        assertEquals("黑龙江省通辽市长安镇", stored.get(0).getStart());
        assertEquals("辽宁省阜新市细河区高铁南路", stored.get(5).getStart());
        assertEquals(2, stored.get(5).getState());
        assertEquals(3, stored.get(7).getState());
    }

    @Test
    public void submitChecksEachFieldThenStoresTheOrderFirst() {
        Act_HY hy = start(Act_HY.class);
        tap(hy, "发布");
        assertEquals("请输入起运地", toast());
        // The fields are checked in this order: start, stop, description. A successful submit
        // clears them.
        hy.et_start.setText("北京");
        tap(hy, "发布");
        assertEquals("请输入终到地", toast());
        hy.et_stop.setText("天津");
        tap(hy, "发布");
        assertEquals("请输入简单描述", toast());
        // The padded text " 家具 " is read back as 家具, so the description is trimmed before it is
        // stored.
        hy.et_des.setText(" 家具 ");
        tap(hy, "发布");
        assertEquals("发布成功", toast());
        assertEquals("", hy.et_start.getText().toString());
        assertEquals("", hy.et_des.getText().toString());

        // A new start reads back nine orders, with the new one first and in state 1.
        start(Act_HY.class);
        assertEquals(9, Act_HY.datas.size());
        orderBean first = Act_HY.datas.get(0);
        assertEquals("北京", first.getStart());
        assertEquals("天津", first.getStop());
        assertEquals("家具", first.getDes());
        assertEquals(1, first.getState());
        assertEquals(9, stored(app).size());
    }

    @Test
    public void drawerAsksToLogInWhenLoggedOut() {
        Act_HY hy = start(Act_HY.class);
        // When logged out, tv_id opens login, ll_car shows a toast and also opens login, and
        // ll_smrz only shows a toast, so next() is null afterwards.
        assertEquals("请登录", hy.tv_id.getText().toString());
        hy.tv_id.performClick();
        assertNext(Act_Login.class);
        hy.findViewById(R.id.ll_car).performClick();
        assertEquals("请登录App后再进行实名认证", toast());
        assertNext(Act_Login.class);
        hy.findViewById(R.id.ll_smrz).performClick();
        assertEquals("请登录App后再进行实名认证", toast());
        assertEquals(null, next());
    }

    @Test
    public void drawerOpensEachEntryWhenLoggedIn() {
        // Storing ISLOGIN and ID before the start makes the drawer show the account and open each
        // entry.
        SPUtils.putBoolean(app, "ISLOGIN", true);
        SPUtils.putString(app, "ID", "13000000001");
        Act_HY hy = start(Act_HY.class);
        assertEquals("13000000001", hy.tv_id.getText().toString());
        hy.tv_id.performClick();
        assertEquals(null, next());
        hy.findViewById(R.id.ll_car).performClick();
        assertNext(Act_Order.class);
        hy.findViewById(R.id.ll_smrz).performClick();
        assertEquals("正在审核中，请等待结果...", toast());
        hy.findViewById(R.id.ll_gdsz).performClick();
        assertNext(Act_Setting.class);
        hy.findViewById(R.id.ll_tjyj).performClick();
        // The share goes through a chooser intent, whose EXTRA_INTENT carries the text.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("好玩不腻", share.getStringExtra(Intent.EXTRA_TEXT));
        hy.findViewById(R.id.ll_gywm).performClick();
        assertNext(Act_AboutUs.class);
        hy.findViewById(R.id.ll_yjfk).performClick();
        assertNext(Act_Feedback.class);
        tap(hy, "消息");
        assertNext(Act_New.class);
    }

    /**
     * Finds the page by its class among the added fragments and throws if that page has no
     * fragment.
     */
    private static ListView list(Act_Order order, Class<?> page) {
        for (Fragment f : order.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.lv);
        }
        throw new AssertionError(page.getSimpleName() + " not shown");
    }

    private static Button button(ListView lv, int position) {
        // Builds a fresh row view from the adapter with no recycled view, then takes its button.
        return lv.getAdapter().getView(position, null, lv).findViewById(R.id.btn_submit);
    }

    @Test
    public void myOrdersSplitByStateWithTheirButtons() {
        start(Act_HY.class);
        Act_Order order = start(Act_Order.class);
        idle(100);
        // Each fragment is detached and attached again, so its list is built once more after the
        // seeded orders are in place.
        for (Fragment f : order.getSupportFragmentManager().getFragments()) rebuild(f);
        ListView open = list(order, Fr_1.class), delivery = list(order, Fr_2.class), done = list(order, Fr_3.class);
        // The eight seeded orders split into 5 open, 1 in delivery and 2 done.
        assertEquals(5, open.getAdapter().getCount());
        assertEquals(1, delivery.getAdapter().getCount());
        assertEquals(2, done.getAdapter().getCount());
        Button grab = button(open, 0);
        assertEquals("抢单", grab.getText().toString());
        grab.performClick();
        assertEquals("您未在起运地附近，请到达起运地附近再抢单", toast());
        Button report = button(delivery, 0);
        assertEquals("报告完成", report.getText().toString());
        report.performClick();
        assertEquals("您未在终到地附近，请到达终到地附近再确认", toast());
        // Rows in the done tab hide their button but still show their start place.
        assertEquals(View.GONE, button(done, 1).getVisibility());
        assertEquals("承德市下二道河子承德护理职业学院", text(done.getAdapter().getView(1, null, done), R.id.tv_start));
        assertBackCloses(Act_Order.class);
    }
}
