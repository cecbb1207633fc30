/*
 * Settings screen whose click handlers open the about and feedback screens or a contact bottom
 * sheet. ll_lxwm builds a new BottomSheetDialog on each call and keeps it in dialog_lxwm, so the
 * sheet's click handler can dismiss it.
 */
package com.eltero.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.eltero.R;

public class Act_Setting extends AppCompatActivity {
    BottomSheetDialog dialog_lxwm;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
    }

    public void FinishAct(View view) {
        finish();
    }

    public void goAboutUs(View view) {
        startActivity(new Intent(getApplicationContext(),Act_AboutUs.class));
    }

    public void feedBack(View view) {
        startActivity(new Intent(getApplicationContext(),Act_Feedback.class));
    }

    public void ll_lxwm(View view) {
        dialog_lxwm = new BottomSheetDialog(Act_Setting.this);
        View dialoglayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_lxwm,null);
        // Tapping anywhere on the sheet's layout shows a toast and closes the sheet.
        dialoglayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(Act_Setting.this,"已复制到剪切板",Toast.LENGTH_SHORT).show();
                dialog_lxwm.dismiss();
            }
        });
        dialog_lxwm.setContentView(dialoglayout);
        dialog_lxwm.show();
    }
}
