/*
 * Splash screen. It draws under a transparent status bar, waits two seconds, then opens Act_Main
 * and finishes itself so that pressing back in Act_Main does not return here.
 */
package com.eltero.act_ly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltero.R;

public class Act_Start extends Activity {
    CountDownTimer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_s);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Duration and interval are both 2000 ms, so nothing happens in between and only onFinish
        // acts. The timer is stored so onDestroy can cancel it.
        timer = new CountDownTimer(2000,2000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(getApplicationContext(),Act_Main.class));
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving this screen before the two seconds are up opens nothing.
        timer.cancel();
        super.onDestroy();
    }
}
