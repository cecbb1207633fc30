/*
 * Runs a three-tab screen whose bottom tabs swap fragments in R.id.fl, and forwards image-picker
 * results to two of those fragments. Taps go through onClick to setTab, which greys every tab and
 * hides every added fragment, then highlights one tab and adds or shows its fragment, all in a
 * single committed transaction. onActivityResult hands the path of the first selected item to a
 * static method of Main_F_3 or Main_F_2_, chosen by request code.
 */
package com.eltero.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltero.Fragment.Main_F_1;
import com.eltero.Fragment.Main_F_2_;
import com.eltero.Fragment.Main_F_3;
import com.eltero.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class Act_JH extends AppCompatActivity implements View.OnClickListener {

    /**
     * null means the fragment has not been added yet; once added it is only hidden and shown.
     */
    Fragment f_1, f_2, f_3;
    FragmentManager manager;
    FrameLayout fl;
    LinearLayout ll_t_1, ll_t_2, ll_t_3;
    ImageView iv_t_1, iv_t_2, iv_t_3;
    TextView tv_t_1, tv_t_2, tv_t_3;
    FragmentTransaction transaction;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fragments are not restored from a saved state: this screen adds its own and keeps
        // them in its fields, so restored ones would stay in R.id.fl beside the new ones.
        super.onCreate(null);

        setContentView(R.layout.act_jh);

        // A transparent status bar together with layout-fullscreen lets the content draw behind
        // the status bar; setStatusBarColor exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        fl = findViewById(R.id.fl);

        initBindView();
        // initBindView runs first because setTab recolours the bound views; tab 0 is shown at
        // start.
        setTab(0);
    }

    private void initBindView() {
        ll_t_1 = findViewById(R.id.ll_t_1);
        ll_t_2 = findViewById(R.id.ll_t_2);
        ll_t_3 = findViewById(R.id.ll_t_3);
        iv_t_1 = findViewById(R.id.iv_t_1);
        iv_t_2 = findViewById(R.id.iv_t_2);
        iv_t_3 = findViewById(R.id.iv_t_3);
        tv_t_1 = findViewById(R.id.tv_t_1);
        tv_t_2 = findViewById(R.id.tv_t_2);
        tv_t_3 = findViewById(R.id.tv_t_3);

        ll_t_1.setOnClickListener(this);
        ll_t_2.setOnClickListener(this);
        ll_t_3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_t_1:
                setTab(0);
                break;
            case R.id.ll_t_2:
                setTab(1);
                break;
            case R.id.ll_t_3:
                setTab(2);
                break;
        }
    }

    /**
     * type 0, 1 or 2 selects a tab. Any other value leaves every tab grey and every fragment
     * hidden, and the transaction is still committed.
     */
    public void setTab(int type) {
        tv_t_1.setTextColor(Color.parseColor("#afafaf"));
        tv_t_2.setTextColor(Color.parseColor("#afafaf"));
        tv_t_3.setTextColor(Color.parseColor("#afafaf"));
        iv_t_1.setImageResource(R.mipmap.t_1_0);
        iv_t_2.setImageResource(R.mipmap.t_2_0);
        iv_t_3.setImageResource(R.mipmap.t_3_0);
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Hiding every added fragment first keeps only the chosen one visible.
        if (f_1 != null) {
            transaction.hide(f_1);
        }
        if (f_2 != null) {
            transaction.hide(f_2);
        }
        if (f_3 != null) {
            transaction.hide(f_3);
        }
        switch (type) {
            case 0:
                tv_t_1.setTextColor(Color.parseColor("#515151"));
                iv_t_1.setImageResource(R.mipmap.t_1_1);
                if (f_1 == null) {
                    f_1 = new Main_F_1();
                    transaction.add(R.id.fl, f_1);
                } else {
                    transaction.show(f_1);
                }
                break;
            case 1:
                tv_t_2.setTextColor(Color.parseColor("#515151"));
                iv_t_2.setImageResource(R.mipmap.t_2_1);
                if (f_2 == null) {
                    f_2 = new Main_F_2_();
                    transaction.add(R.id.fl, f_2);
                } else {
                    transaction.show(f_2);
                }
                break;
            case 2:
                tv_t_3.setTextColor(Color.parseColor("#515151"));
                iv_t_3.setImageResource(R.mipmap.t_3_1);
                if (f_3 == null) {
                    f_3 = new Main_F_3();
                    transaction.add(R.id.fl, f_3);
                } else {
                    transaction.show(f_3);
                }
                break;
        }
        // Lets the commit go through after the state has been saved, without recording the change
        // in that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item's path is passed on, and nothing is passed when the list is
        // empty. Request code 1111 goes to Main_F_3; every other code goes to Main_F_2_.
        List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
        if (mSelectList.size() != 0) {
            if (requestCode == 1111) {
                Main_F_3.onRecivePhoto(mSelectList.get(0).getPath());
            } else {
                Main_F_2_.onRecivePhoto(mSelectList.get(0).getPath());
            }
        }
    }

}
