/*
 * Checks a typed account and password and, on a match, marks the user as logged in. goLogin first
 * rejects blank fields. It then compares the input with the account Act_Reg saved through SPUtils,
 * hashing the typed password with the saved salt, and after that with one fixed account. A match
 * on either path sets ISLOGIN, calls Main_F_3.setUser() and closes the screen.
 */
package com.eltero.activities;

import android.content.Intent;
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

import com.eltero.Fragment.Main_F_3;
import com.eltero.R;
import com.ternence.framework.SPUtils;

public class Act_Login extends AppCompatActivity {
    EditText et_id;
    EditText et_pw;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        et_id = findViewById(R.id.et_id);
        et_pw = findViewById(R.id.et_pw);
    }

    /**
     * Both fields are trimmed before every check, so surrounding spaces are ignored.
     */
    public void goLogin(View view) {
        if (TextUtils.isEmpty(et_id.getText().toString().trim())){
            Toast.makeText(Act_Login.this,"请输入账号",Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(et_pw.getText().toString().trim())){
            Toast.makeText(Act_Login.this,"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }
        String ID = SPUtils.getString(getApplicationContext(),"ID");
        String PW = SPUtils.getString(getApplicationContext(),"PW");
        // PW holds the salted hash that Act_Reg stored with SALT.
        String SALT = SPUtils.getString(getApplicationContext(),"SALT");
        // The saved-account check runs only when ID, PW and SALT are all present; otherwise
        // control falls through to the fixed account.
        if (!TextUtils.isEmpty(ID) && !TextUtils.isEmpty(PW) && !TextUtils.isEmpty(SALT)){
            if (ID.equals(et_id.getText().toString().trim()) && PW.equals(Act_Reg.hash(SALT,et_pw.getText().toString().trim()))){
                Toast.makeText(Act_Login.this,"登录成功",Toast.LENGTH_SHORT).show();
                // finish() only schedules the close, so the lines after it still run and store the
                // login flag.
                finish();
                SPUtils.putBoolean(getApplicationContext(),"ISLOGIN",true);
                Main_F_3.setUser();
                return;
            }
        }
        // This second path stores only the ID, with no password or salt.
        if (et_id.getText().toString().trim().equals("13000000001") && et_pw.getText().toString().trim().equals("000000")){
            Toast.makeText(Act_Login.this,"登录成功",Toast.LENGTH_SHORT).show();
            SPUtils.putString(getApplicationContext(),"ID","13000000001");
            SPUtils.putBoolean(getApplicationContext(),"ISLOGIN",true);
            finish();
            Main_F_3.setUser();
            return;
        }
        Toast.makeText(Act_Login.this,"账号密码不匹配，请重新输入",Toast.LENGTH_SHORT).show();
    }

    public void FinishAct(View view) {
        finish();
    }

    public void goReg(View view) {
        startActivity(new Intent(getApplicationContext(),Act_Reg.class));
    }
}
