/*
 * Does nothing but inflate act_yg, so any behaviour of this screen comes from what that layout
 * declares.
 */
package com.eltero.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.eltero.R;

/**
 * Volunteer pages: hosts Main_F_2 through its layout.
 */
public class Act_YG extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yg);
    }
}
