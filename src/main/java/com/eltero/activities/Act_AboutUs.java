/*
 * About screen whose update check only waits. goUpdata shows a non-cancellable progress dialog,
 * and after 1.5 s a timer dismisses it and reports that the current version is the latest. The
 * public methods that take a View suit onClick attributes in the layout.
 */
package com.eltero.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.eltero.R;

public class Act_AboutUs extends AppCompatActivity {


    ProgressDialog dialog_updata;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_aboutus);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    public void goUpdata(View view) {
        // Each call creates a new dialog and overwrites this field, so onDestroy can dismiss only
        // the most recent one.
        dialog_updata = new ProgressDialog(this);
        dialog_updata.setTitle("请稍候");
        dialog_updata.setMessage("正在检查更新，请稍后...");
        // Not cancellable, so the dialog stays until the timer's onFinish. It also covers the
        // screen until then, so taps on the screen do not reach it.
        dialog_updata.setCancelable(false);
        dialog_updata.show();
        new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dialog_updata.dismiss();
                Toast.makeText(Act_AboutUs.this, "当前是最新版本", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }


    public void FinishAct(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A check still running closes its dialog with the screen, so the timer's dismiss does
        // nothing.
        if (dialog_updata != null) dialog_updata.dismiss();
        super.onDestroy();
    }
}
