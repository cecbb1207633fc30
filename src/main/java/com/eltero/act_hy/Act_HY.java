/*
 * Lets the user post transport orders through a form, with a navigation drawer for account and app
 * pages. All orders are kept in the static list datas. On the first launch initData seeds it with
 * sample orders. It is saved as JSON under the "ORDER" key through SPUtils, and later launches
 * restore it from there. SUBMIT checks the three text fields, puts the new order at the front of
 * the list and saves the whole list again. Fr_1 reads Act_HY.datas directly, so this activity must
 * have filled the list before that fragment builds its view. The "ISLOGIN" and "ID" values in
 * SPUtils decide what the drawer header shows and which drawer items open.
 */
package com.eltero.act_hy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.eltero.R;
import com.eltero.activities.Act_AboutUs;
import com.eltero.activities.Act_Feedback;
import com.eltero.activities.Act_Login;
import com.eltero.activities.Act_New;
import com.eltero.activities.Act_Setting;
import com.ternence.framework.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class Act_HY extends Activity
{
    Toolbar toolbar;
    DrawerLayout drawer;
    /**
     * Shared by this activity and Fr_1. Its reference is replaced in onCreate and again when
     * initData parses stored JSON, so readers must fetch Act_HY.datas each time rather than keep
     * the old list.
     */
    public static List<orderBean> datas=new ArrayList<>();                //测试数据集合
    EditText et_start;                  //起运地
    EditText et_stop;                   //终到地
    EditText et_des;                    //描述
    /**
     * Set in onResume to the stored "ID" when logged in, or to a login prompt otherwise.
     */
    TextView tv_id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hy);
        tv_id=findViewById(R.id.tv_id);
        et_start=findViewById(R.id.et_start);
        et_stop=findViewById(R.id.et_stop);
        et_des=findViewById(R.id.et_des);
        // 设置状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            //透明状态栏
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        //布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //初始化Toolbar
        toolbar=findViewById(R.id.toolbar);
        //初始化DrawerLayout
        drawer=findViewById(R.id.drawer);
        // The toggle connects the toolbar's navigation icon to the drawer. Both overrides only
        // call super, so opening and closing behave as the default.
        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(this,drawer,toolbar,0,0){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        //给DrawerLayout设置图标
        toggle.syncState();
        //实现滑动或打开 mDrawerLayout 是，还要更新toggle，这样可以动态改变toggle的图标效果,
        //可以试着去掉这句，看看toggle样式会不一样
        drawer.setDrawerListener(toggle);

        // Starting from an empty list means the first-run branch of initData cannot add its
        // samples on top of a list left over from an earlier instance of this activity.
        datas=new ArrayList<>();
        initData();
    }
    private void initData()
    {
        // A missing or empty "ORDER" string marks the first run. The seeded states are read by
        // Fr_1, where 1 means open for grabbing, 2 means delivered and 3 means completed. Five
        // samples use state 1, one uses state 2 and two use state 3, eight in total.
        if (TextUtils.isEmpty(SPUtils.getString(getApplicationContext(),"ORDER","")))
        {
            //为空,代表第一次打开App
            orderBean o1=new orderBean();
            o1.setStart("黑龙江省通辽市长安镇");
            o1.setStop("黑龙江省大庆市永福街道");
            o1.setDes("桌子十个，请轻拿轻放");
            o1.setState(1);
            datas.add(o1);
            orderBean o2=new orderBean();
            o2.setStart("辽宁省大连市");
            o2.setStop("辽宁省大连市");
            o2.setDes("海鲜");
            o2.setState(1);
            datas.add(o2);
            orderBean o3=new orderBean();
            o3.setStart("辽宁省通辽市");
            o3.setStop("辽宁省通辽市");
            o3.setDes("运单多多，长久合作");
            o3.setState(1);
            datas.add(o3);
            orderBean o4=new orderBean();
            o4.setStart("通辽市霍林郭勒市振兴路与珠斯花大街");
            o4.setStop("通辽市霍林郭勒市源源大街2号");
            o4.setDes("路好走，轻松赚钱");
            o4.setState(1);
            datas.add(o4);
            orderBean o5=new orderBean();
            o5.setStart("扎鲁特旗");
            o5.setStop("霍林郭勒市");
            o5.setDes("私人物品，顺路带");
            o5.setState(1);
            datas.add(o5);
            orderBean o6=new orderBean();
            o6.setStart("辽宁省阜新市细河区高铁南路");
            o6.setStop("辽宁省阜新市细河区");
            o6.setDes("顺路带");
            o6.setState(2);
            datas.add(o6);
            orderBean o7=new orderBean();
            o7.setStart("黑龙江省通辽市长安镇");
            o7.setStop("黑龙江省大庆市永福街道");
            o7.setDes("易碎物品，请轻拿轻放");
            o7.setState(3);
            datas.add(o7);
            orderBean o8=new orderBean();
            o8.setStart("承德市下二道河子承德护理职业学院");
            o8.setStop("承德市华林园小区北侧");
            o8.setDes("价格高运途少，请轻拿轻放");
            o8.setState(3);
            datas.add(o8);
            // Saving right away means the next launch takes the else branch and reads this same
            // list back.
            SPUtils.putString(getApplicationContext(),"ORDER",JSON.toJSONString(datas));
        }else
        {
            //不为空，代表以前存在过数据
            datas=JSON.parseArray(SPUtils.getString(getApplicationContext(),"ORDER"),orderBean.class);
        }

    }
    /**
     * 提交车辆信息
     * @param view
     */
    public void SUBMIT(View view)
    {
        // Each field is trimmed first, so text made only of spaces counts as empty. Start, stop
        // and description are checked in that order. The first empty one shows its own toast and
        // stops the submit.
        if (TextUtils.isEmpty(et_start.getText().toString().trim()))
        {
            Toast.makeText(this,"请输入起运地",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_stop.getText().toString().trim()))
        {
            Toast.makeText(this,"请输入终到地",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_des.getText().toString().trim()))
        {
            Toast.makeText(this,"请输入简单描述",Toast.LENGTH_SHORT).show();
            return;
        }
        // A new order starts in state 1, so Fr_1 lists it as open for grabbing.
        orderBean o1=new orderBean();
        o1.setState(1);
        o1.setStart(et_start.getText().toString().trim());
        o1.setStop(et_stop.getText().toString().trim());
        o1.setDes(et_des.getText().toString().trim());
        // Putting it at index 0 keeps the newest order first. For example, after the eight samples
        // the list grows to nine with this order at position 0.
        datas.add(0,o1);
        // The whole list is serialized again and overwrites the stored value. The fields are
        // cleared only after this succeeds.
        SPUtils.putString(getApplicationContext(),"ORDER",JSON.toJSONString(datas));
        et_start.setText("");
        et_stop.setText("");
        et_des.setText("");
        Toast.makeText(this,"发布成功",Toast.LENGTH_SHORT).show();
    }
    public void onClickRightButton(View v)
    {
        // Opens Act_New and does nothing else.
        startActivity(new Intent(getApplicationContext(),Act_New.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the login screen refreshes the header
        // label.
        if (SPUtils.getBoolean(getApplicationContext(),"ISLOGIN",false))
        {
            //登录了
            tv_id.setText(SPUtils.getString(getApplicationContext(),"ID"));
        }else
        {
            //没登录
            tv_id.setText("请登录");
        }
        // The listener is set again on each resume. A click opens the login screen only while
        // logged out, and does nothing once logged in.
        tv_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SPUtils.getBoolean(getApplicationContext(),"ISLOGIN",false))
                {
                    //没登录
                    startActivity(new Intent(getApplicationContext(),Act_Login.class));
                }
            }
        });
    }

    /**
     * drawer中item点击监听
     * @param view
     */
    public void onDrawerItemClickListener(View view)
    {
        // Only the six ids below are handled. A click from any other view does nothing.
        switch(view.getId())
        {
            case R.id.ll_car:   //我的工单
                // The order page needs a login. Without one, the user sees a toast and is sent to
                // the login screen.
                if (!SPUtils.getBoolean(getApplicationContext(),"ISLOGIN",false))
                {
                    Toast.makeText(this,"请登录App后再进行实名认证",Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(),Act_Login.class));
                }else
                {
                    startActivity(new Intent(getApplicationContext(),Act_Order.class));
                }
               break;
            case R.id.ll_smrz:  //实名认证
                // Neither branch opens a page, and both only show a toast.
                if (SPUtils.getBoolean(getApplicationContext(),"ISLOGIN",false))
                {
                    //登录状态
                    Toast.makeText(this,"正在审核中，请等待结果...",Toast.LENGTH_SHORT).show();
                }else
                {
                    Toast.makeText(this,"请登录App后再进行实名认证",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_gdsz:  //更多设置
                startActivity(new Intent(getApplicationContext(),Act_Setting.class));
                break;
            case R.id.ll_tjyj:  //推荐应用
                // Opens a share chooser with the app name in the subject.
                shareText("请选择分享app","分享"+getString(R.string.app_name),"好玩不腻");
                break;
            case R.id.ll_gywm:  //关于我们
                startActivity(new Intent(getApplicationContext(),Act_AboutUs.class));
                break;
            case R.id.ll_yjfk:
                startActivity(new Intent(getApplicationContext(),Act_Feedback.class));
                break;
        }
    }
    /**
     *分享一段文本
     * @param activityTitle Activity的名字
     * @param msgTitle      消息标题
     * @param msgText       消息内容
     */
    private void shareText(String activityTitle,String msgTitle,String msgText)
    {
        // A null or empty message makes the method return without sharing. The subject is added
        // only when msgTitle is non-empty.
        if (msgText != null&&!"".equals(msgText))
        {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain"); // 纯文本
            // 添加分享内容标题
            if (msgTitle != null&&!"".equals(msgTitle))
            {
                intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
            }
            intent.putExtra(Intent.EXTRA_TEXT, msgText);
            // 创建分享的Dialog
            if (activityTitle != null&&!"".equals(activityTitle))
            {
                startActivity(Intent.createChooser(intent, activityTitle));

            }else
            {
                startActivity(intent);
            }
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a left drawer that is still open is closed before the
        // activity finishes.
        if (drawer.isDrawerOpen(Gravity.LEFT))
        {
            drawer.closeDrawer(Gravity.LEFT);
        }
        finish();
    }
}
