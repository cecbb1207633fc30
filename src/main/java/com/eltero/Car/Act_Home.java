/*
 * Shows the act_car layout, and each call to onFire builds and shows a new Dialog_onFire.
 */
package com.eltero.Car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.eltero.R;

/**
 * Car home: its one button starts the car through Dialog_onFire.
 */
public class Act_Home extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_car);
    }

    /**
     * Public with a single View parameter, which is the signature a layout's onClick attribute
     * needs; the tests reach it by tapping the 一键启动 text.
     */
    public void onFire(View view) {
        new Dialog_onFire(this).show();
    }
}
