/*
 * Runs a menu screen that opens the about and feedback screens and shows two timed tasks, clearing
 * data and checking for updates. Each task is a non-cancelable progress dialog that a 1500 ms
 * timer closes, followed by a toast; the code does no other work for them. Each dialog is kept in
 * a field so onDestroy can dismiss it if the screen closes first.
 */
package com.eltero.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.eltero.R;

public class Act_JZ_MY extends AppCompatActivity {

    /**
     * Each tap replaces the field with a new dialog, so onDestroy can only reach the latest one of
     * each kind.
     */
    ProgressDialog dialog_updata,dialog_clear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_my);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    public void goAboutus(View v){
        startActivity(new Intent(getApplicationContext(),Act_AboutUs.class));
    }

    /**
     * Shows a non-cancelable progress dialog for a fixed 1500 ms, then a toast. Only the timer, or
     * the screen closing, closes the dialog.
     */
    public void goClear(View v){
        dialog_clear = new ProgressDialog(this);
        dialog_clear.setTitle("请稍候");
        dialog_clear.setMessage("正在清理数据，请稍后...");
        dialog_clear.setCancelable(false);
        dialog_clear.show();

        // The tick interval equals the 1500 ms duration, so all the work happens in onFinish.
        CountDownTimer timer = new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dialog_clear.dismiss();
                Toast.makeText(Act_JZ_MY.this,"清理完毕",Toast.LENGTH_SHORT).show();
            }
        };

        timer.start();
    }

    public void goFeedback(View v){
        startActivity(new Intent(getApplicationContext(),Act_Feedback.class));
    }

    /**
     * Follows the same flow as goClear, with its own dialog field and messages.
     */
    public void goUpdata(View v){
        dialog_updata = new ProgressDialog(this);
        dialog_updata.setTitle("请稍候");
        dialog_updata.setMessage("正在检查更新，请稍后...");
        dialog_updata.setCancelable(false);
        dialog_updata.show();

        CountDownTimer timer = new CountDownTimer(1500, 1500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dialog_updata.dismiss();
                Toast.makeText(Act_JZ_MY.this,"当前是最新版本",Toast.LENGTH_SHORT).show();
            }
        };

        timer.start();

    }

    public void FinishAct(View v){
        finish();
    }

    @Override
    protected void onDestroy() {
        // A dialog still up closes with the screen, so the timer's dismiss does nothing.
        if (dialog_clear != null) dialog_clear.dismiss();
        if (dialog_updata != null) dialog_updata.dismiss();
        super.onDestroy();
    }
}
