/*
 * Runs the main screen: a bottom bar whose taps, routed through setBottomTab, swap fragments in
 * R.id.fl, open other screens or start a chat intent, alongside a repeating two-minute countdown
 * in tv_time and a connectivity receiver. Each fragment is created on first selection, added to
 * R.id.fl, and after that only hidden or shown, so a non-null field also records that the fragment
 * is already in the container. setBottomTab builds one transaction, held in the transaction field;
 * for the third tab it is committed later by the dialog's select callback rather than in
 * setBottomTab itself. onCreate registers the receiver and starts the timer, and onDestroy undoes
 * both, so the two must stay paired.
 */
package com.eltero.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.Fragment.Main_Fragment_1;
import com.eltero.Fragment.Main_Fragment_2;
import com.eltero.Fragment.Main_Fragment_3_1;
import com.eltero.Fragment.Main_Fragment_3_10;
import com.eltero.Fragment.Main_Fragment_3_11;
import com.eltero.Fragment.Main_Fragment_3_12;
import com.eltero.Fragment.Main_Fragment_3_2;
import com.eltero.Fragment.Main_Fragment_3_3;
import com.eltero.Fragment.Main_Fragment_3_4;
import com.eltero.Fragment.Main_Fragment_3_5;
import com.eltero.Fragment.Main_Fragment_3_6;
import com.eltero.Fragment.Main_Fragment_3_7;
import com.eltero.Fragment.Main_Fragment_3_8;
import com.eltero.Fragment.Main_Fragment_3_9;
import com.eltero.R;
import com.eltero.View.Dialog_Fr3;

import java.util.List;

public class Act_Home extends AppCompatActivity {

    /**
     * One field per fragment, where null means never added. Every field here must also be hidden
     * at the top of setBottomTab, or a fragment added for one tab stays visible under the next
     * one.
     */
    Fragment f_1, f_2, f_3_1, f_3_2, f_3_3, f_3_4, f_3_5, f_3_6, f_3_7, f_3_8, f_3_9, f_3_10, f_3_11, f_3_12;
    FragmentManager manager;
    ImageView iv_1, iv_2, iv_3;
    TextView tv_1, tv_2, tv_3, tv_time;
    /**
     * Shared between setBottomTab and the third tab's select callback, which commits it after the
     * dialog returns; each setBottomTab call replaces it with a new transaction.
     */
    FragmentTransaction transaction;
    CountDownTimer timer;
    /**
     * Held so that onDestroy unregisters the same instance onCreate registered.
     */
    NetWorkChangReceiver netWorkChangReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fragments are not restored from a saved state: this screen adds its own and keeps
        // them in its fields, so restored ones would stay in R.id.fl beside the new ones.
        super.onCreate(null);

        setContentView(R.layout.act_home);

        // The views must be bound before setBottomTab runs, because it recolours them.
        initFindView_Bottom();
        // Opens the first tab at start; setBottomTab only reads the id of the view it is given.
        setBottomTab(findViewById(R.id.ll_1));

        tv_time = findViewById(R.id.tv_time);

        // The receiver shows the lost-connection notice while this screen lives.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        netWorkChangReceiver = new NetWorkChangReceiver();
        registerReceiver(netWorkChangReceiver, filter);

        // Counts 120 s in 1 s ticks and restarts itself on finish, so tv_time cycles from about
        // two minutes down to zero until onDestroy cancels it.
        timer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats mm：ss with a full-width colon. The minutes always get a leading 0, which
                // fits because they never exceed 2, and the seconds get one only when they are a
                // single digit. For 65000 ms, 65000/1000/60 = 1 and 65 % 60 = 5, giving 01：05;
                // 119000 ms gives 01：59.
                tv_time.setText("0" + millisUntilFinished / 1000 / 60 + "：" + (("" + (millisUntilFinished / 1000) % 60).length() == 1 ? ("0" +
                        (millisUntilFinished /
                                1000) % 60) : ("" + (millisUntilFinished / 1000) %
                        60)));
            }

            @Override
            public void onFinish() {
                // Cancel then start begins a fresh 120 s cycle.
                timer.cancel();
                timer.start();
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        // Matches the registerReceiver in onCreate. Cancelling ends the timer's self-restart loop,
        // which would otherwise keep writing to tv_time after the screen is gone.
        unregisterReceiver(netWorkChangReceiver);
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Binds the three tab icons and labels that initBottom and setBottomTab recolour.
     */
    private void initFindView_Bottom() {
        iv_1 = findViewById(R.id.iv_1);
        iv_2 = findViewById(R.id.iv_2);
        iv_3 = findViewById(R.id.iv_3);
        tv_1 = findViewById(R.id.tv_1);
        tv_2 = findViewById(R.id.tv_2);
        tv_3 = findViewById(R.id.tv_3);
    }

    public void goSetting(View v) {
        startActivity(new Intent(getApplicationContext(), Act_Setting.class));
    }

    /**
     * 分享，调用系统分享页面
     */
    public void goShare(View v) {
        // All three strings are non-empty, so shareText always takes the chooser branch.
        String title = "请选择分享app";
        String subject = "分享" + getString(R.string.app_name);
        String text = "好玩不腻";
        shareText(title, subject, text);
    }

    /**
     * Sends text through an ACTION_SEND text/plain intent. Null or empty text sends nothing, an
     * empty subject is left out of the extras, and an empty dialog title starts the intent
     * directly instead of through a chooser.
     */
    private void shareText(String dlgTitle, String subject, String text) {
        if (text == null || "".equals(text)) {
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if (subject != null && !"".equals(subject)) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        if (dlgTitle == null || "".equals(dlgTitle)) {
            startActivity(sendIntent);
        } else {
            startActivity(Intent.createChooser(sendIntent, dlgTitle));
        }
    }


    public void setBottomTab(View v) {
        // A fresh transaction is begun on every tap; the hides below go into it and take effect
        // only once it is committed.
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        // Hides every fragment already added, so the chosen one is the only visible one after the
        // commit.
        if (f_1 != null) transaction.hide(f_1);
        if (f_2 != null) transaction.hide(f_2);
        if (f_3_1 != null) transaction.hide(f_3_1);
        if (f_3_2 != null) transaction.hide(f_3_2);
        if (f_3_3 != null) transaction.hide(f_3_3);
        if (f_3_4 != null) transaction.hide(f_3_4);
        if (f_3_5 != null) transaction.hide(f_3_5);
        if (f_3_6 != null) transaction.hide(f_3_6);
        if (f_3_7 != null) transaction.hide(f_3_7);
        if (f_3_8 != null) transaction.hide(f_3_8);
        if (f_3_9 != null) transaction.hide(f_3_9);
        if (f_3_10 != null) transaction.hide(f_3_10);
        if (f_3_11 != null) transaction.hide(f_3_11);
        if (f_3_12 != null) transaction.hide(f_3_12);

        // Only the first two cases commit here. The third commits from the dialog callback, so the
        // hides apply only if select is called. The last two cases return or break without
        // committing, so the fragment on screen does not change.
        switch (v.getId()) {
            case R.id.ll_1:
                // initBottom greys all three tabs, then this case highlights its own.
                initBottom();
                tv_1.setTextColor(Color.parseColor("#ec1234"));
                iv_1.setImageResource(R.mipmap.main_tab_1_1);

                // The first tap creates and adds the fragment; later taps only show it, so it
                // keeps its state.
                if (f_1 == null) {
                    f_1 = new Main_Fragment_1();
                    transaction.add(R.id.fl, f_1);
                } else {
                    transaction.show(f_1);
                }

                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state has been saved, but the change is then not part of that saved state.
                transaction.commitAllowingStateLoss();
                break;
            case R.id.ll_2:
                initBottom();
                tv_2.setTextColor(Color.parseColor("#ec1234"));
                iv_2.setImageResource(R.mipmap.main_tab_2_1);

                if (f_2 == null) {
                    f_2 = new Main_Fragment_2();
                    transaction.add(R.id.fl, f_2);
                } else {
                    transaction.show(f_2);
                }

                transaction.commitAllowingStateLoss();
                break;
            case R.id.ll_3:
                initBottom();
                tv_3.setTextColor(Color.parseColor("#ec1234"));
                iv_3.setImageResource(R.mipmap.main_tab_3_1);
                // The third tab is highlighted before any choice is made, then a dialog is shown
                // whose listener picks one of twelve fragments by type.
                Dialog_Fr3 fr3 = new Dialog_Fr3(Act_Home.this);
                fr3.setOnSelectListener(new Dialog_Fr3.OnSelectListener() {
                    @Override
                    public void select(int type) {
                        // type 1 to 12 maps to f_3_1 to f_3_12 with the same create-or-show
                        // pattern; any other value adds nothing, but the commit still applies the
                        // hides and leaves the container showing none.
                        switch (type) {
                            case 1:
                                if (f_3_1 == null) {
                                    f_3_1 = new Main_Fragment_3_1();
                                    transaction.add(R.id.fl, f_3_1);
                                } else {
                                    transaction.show(f_3_1);
                                }
                                break;
                            case 2:
                                if (f_3_2 == null) {
                                    f_3_2 = new Main_Fragment_3_2();
                                    transaction.add(R.id.fl, f_3_2);
                                } else {
                                    transaction.show(f_3_2);
                                }
                                break;
                            case 3:
                                if (f_3_3 == null) {
                                    f_3_3 = new Main_Fragment_3_3();
                                    transaction.add(R.id.fl, f_3_3);
                                } else {
                                    transaction.show(f_3_3);
                                }
                                break;
                            case 4:
                                if (f_3_4 == null) {
                                    f_3_4 = new Main_Fragment_3_4();
                                    transaction.add(R.id.fl, f_3_4);
                                } else {
                                    transaction.show(f_3_4);
                                }
                                break;
                            case 5:
                                if (f_3_5 == null) {
                                    f_3_5 = new Main_Fragment_3_5();
                                    transaction.add(R.id.fl, f_3_5);
                                } else {
                                    transaction.show(f_3_5);
                                }
                                break;
                            case 6:
                                if (f_3_6 == null) {
                                    f_3_6 = new Main_Fragment_3_6();
                                    transaction.add(R.id.fl, f_3_6);
                                } else {
                                    transaction.show(f_3_6);
                                }
                                break;
                            case 7:
                                if (f_3_7 == null) {
                                    f_3_7 = new Main_Fragment_3_7();
                                    transaction.add(R.id.fl, f_3_7);
                                } else {
                                    transaction.show(f_3_7);
                                }
                                break;
                            case 8:
                                if (f_3_8 == null) {
                                    f_3_8 = new Main_Fragment_3_8();
                                    transaction.add(R.id.fl, f_3_8);
                                } else {
                                    transaction.show(f_3_8);
                                }
                                break;
                            case 9:
                                if (f_3_9 == null) {
                                    f_3_9 = new Main_Fragment_3_9();
                                    transaction.add(R.id.fl, f_3_9);
                                } else {
                                    transaction.show(f_3_9);
                                }
                                break;
                            case 10:
                                if (f_3_10 == null) {
                                    f_3_10 = new Main_Fragment_3_10();
                                    transaction.add(R.id.fl, f_3_10);
                                } else {
                                    transaction.show(f_3_10);
                                }
                                break;
                            case 11:
                                if (f_3_11 == null) {
                                    f_3_11 = new Main_Fragment_3_11();
                                    transaction.add(R.id.fl, f_3_11);
                                } else {
                                    transaction.show(f_3_11);
                                }
                                break;
                            case 12:
                                if (f_3_12 == null) {
                                    f_3_12 = new Main_Fragment_3_12();
                                    transaction.add(R.id.fl, f_3_12);
                                } else {
                                    transaction.show(f_3_12);
                                }
                                break;
                        }
                        // Commits the transaction begun in setBottomTab, including its hides.
                        transaction.commitAllowingStateLoss();
                    }
                });
                fr3.show();

                break;
            case R.id.ll_4:
                // Starts another screen; the tab colours are left as they were.
                startActivity(new Intent(getApplicationContext(), Act_Chat.class));
                break;

            case R.id.ll_5://联系客服
                // When the client app is missing, a toast is shown and the method returns;
                // otherwise an ACTION_VIEW intent for the app's chat URI is started.
                if (!isQQClientAvailable(getApplicationContext())) {
                    Toast.makeText(Act_Home.this, "当前未安装QQ，请安装QQ客户端后执行", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=100000001&version=1")));
                break;
        }


    }

    /**
     * 判断qq是否可用
     */
    public static boolean isQQClientAvailable(Context context) {
        // Scans every installed package for an exact name match; a null list counts as not
        // installed.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * Resets all three tabs to the grey colour and the unselected icons.
     */
    private void initBottom() {
        tv_1.setTextColor(Color.parseColor("#bfbfbf"));
        tv_2.setTextColor(Color.parseColor("#bfbfbf"));
        tv_3.setTextColor(Color.parseColor("#bfbfbf"));
        iv_1.setImageResource(R.mipmap.main_tab_1_0);
        iv_2.setImageResource(R.mipmap.main_tab_2_0);
        iv_3.setImageResource(R.mipmap.main_tab_3_0);
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A back press shows a toast and records its time, and a second one within 2000 ms ends
        // the process with System.exit. Returning true consumes the first press so the activity is
        // not finished. For example, presses at 10000 and 11500 ms exit, while presses at 10000
        // and 12500 ms show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(Act_Home.this, "再按一次退出app", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
