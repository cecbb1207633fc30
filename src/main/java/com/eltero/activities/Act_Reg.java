package com.eltero.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.eltero.R;
import com.ternence.framework.SPUtils;

import org.json.JSONException;

public class Act_Reg extends AppCompatActivity {
    EditText et_id;
    EditText et_pw;
    EditText et_pw_;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reg);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        et_id = (EditText)findViewById(R.id.et_id);
        et_pw = (EditText)findViewById(R.id.et_pw);
        et_pw_ = (EditText)findViewById(R.id.et_pw_);
    }

    public void FinishAct(View view) {
        finish();
    }

    public void goLogin(View view) throws JSONException {
        if (TextUtils.isEmpty(et_id.getText().toString().trim())){
            Toast.makeText(Act_Reg.this,"请输入账号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_pw.getText().toString().trim())){
            Toast.makeText(Act_Reg.this,"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_pw_.getText().toString().trim())){
            Toast.makeText(Act_Reg.this,"请重复输入密码",Toast.LENGTH_SHORT).show();
            return;
        }
        if (!et_pw.getText().toString().trim().equals(et_pw_.getText().toString().trim())){
            Toast.makeText(Act_Reg.this,"两次输入密码不同",Toast.LENGTH_SHORT).show();
            return;
        }
        SPUtils.putString(getApplicationContext(),"ID",et_id.getText().toString().trim());
        SPUtils.putString(getApplicationContext(),"PW",et_pw.getText().toString().trim());
        Toast.makeText(Act_Reg.this,"注册成功",Toast.LENGTH_SHORT).show();
        finish();
    }
}
