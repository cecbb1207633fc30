/*
 * Start screen that waits two seconds and then closes itself. It opens Act_Home when the ISLOGIN
 * flag saved by Act_Login reads true, and Act_Login otherwise. The timer is held in a field so
 * onDestroy can cancel it. isNetworkConnected reports whether an active network is available.
 */
package com.eltero.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import com.eltero.R;
import com.ternence.framework.SPUtils;

public class ActivityNative extends AppCompatActivity {
    CountDownTimer timer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_start);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The interval equals the total time, so onTick does nothing useful and only onFinish
        // matters.
        timer = new CountDownTimer(2000,2000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Intent intent;
                if (SPUtils.getBoolean(getApplicationContext(),"ISLOGIN")){
                    intent = new Intent(getApplicationContext(), com.eltero.Car.Act_Home.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getApplicationContext(), Act_Login.class);
                    startActivity(intent);
                }
                // Closing after starting the next screen removes this one from the back stack.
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
    /**
     * 检测网络是否连接
     */
    public boolean isNetworkConnected(Context context) {
        // A null context and a missing active network both yield false.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();//获取当前网络
            if (networkInfo != null) {//如果可以获取到网
                return networkInfo.isAvailable();//网络可用返回true；否则false
            }
        }
        return false;
    }
}
