/*
 * Shows one record whose title, sender, time and description arrive as string extras under TITLE,
 * SENDER, TIME and DES, with one action that opens the dialler on a fixed number and one that
 * closes the screen.
 */
package com.eltero.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.eltero.R;

public class Act_JZ_Detail extends AppCompatActivity {

    TextView tv_title, tv_sender, tv_time, tv_des;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_jz_detail);

        // A transparent status bar together with layout-fullscreen lets the layout draw under the
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        tv_title = findViewById(R.id.tv_title);
        tv_sender = findViewById(R.id.tv_sender);
        tv_time = findViewById(R.id.tv_time);
        tv_des = findViewById(R.id.tv_des);

        // The extras are read once, at creation; the starting intent must supply all four keys for
        // every field to show text.
        tv_title.setText(getIntent().getStringExtra("TITLE"));
        tv_sender.setText(getIntent().getStringExtra("SENDER"));
        tv_time.setText(getIntent().getStringExtra("TIME"));
        tv_des.setText(getIntent().getStringExtra("DES"));
    }

    public void goChat(View v){
        // ACTION_DIAL only fills the number into the dialler; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000")));
    }

    public void FinishAct(View v){
        finish();
    }

}
