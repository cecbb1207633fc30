/*
 * Feedback screen. A label shows the input's character count as the user types. goSubmit rejects
 * blank input with a toast; otherwise it shows a non-cancellable progress dialog for 1.5 s, then
 * thanks the user and closes the screen. Nothing is done with the text beyond the blank check.
 */
package com.eltero.activities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltero.R;

public class Act_Feedback extends AppCompatActivity {


    EditText et;
    TextView tv;

    public void goSubmit(View view) {
        // The blank check uses trimmed text, while the counter counts raw characters. Spaces-only
        // input such as "   " shows 3 yet gets the toast.
        if (TextUtils.isEmpty(et.getText().toString().trim())) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
        } else {
            dialog_progress = new ProgressDialog(this);
            dialog_progress.setMessage("正在提交，请稍候...");
            dialog_progress.setCancelable(false);
            dialog_progress.show();
            new CountDownTimer(1500, 1500) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    Toast.makeText(Act_Feedback.this, "您的宝贵意见是我们前进的动力，感谢您对我们的评价", Toast.LENGTH_SHORT).show();
                    dialog_progress.dismiss();
                    // The dialog is dismissed before finish so it does not outlive the activity's
                    // window.
                    finish();
                }
            }.start();

        }
    }

    /**
     * Assigned in goSubmit and read later by that timer's onFinish.
     */
    ProgressDialog dialog_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        // Both views are looked up before the watcher is added, because its callback writes to tv.
        et = findViewById(R.id.et);
        tv = findViewById(R.id.tv);

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the whole new text, so this is the total length, turned into a
                // string by concatenating it with "". Typing "abc" shows 3.
                tv.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    public void FinishAct(View view) {
        finish();
    }
}
