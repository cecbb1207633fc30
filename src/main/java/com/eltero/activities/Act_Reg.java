/*
 * Registers a single local account. goLogin checks the three fields, then saves the account id, a
 * fresh random salt and the password's PBKDF2 hash through SPUtils, and closes. hash is shared
 * with Act_Login, which recomputes it from the saved salt. Both sides must therefore use the same
 * parameters for a login to match.
 */
package com.eltero.activities;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.eltero.R;
import com.ternence.framework.SPUtils;

import org.json.JSONException;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Act_Reg extends AppCompatActivity {
    EditText et_id;
    EditText et_pw;
    EditText et_pw_;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_reg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        et_id = findViewById(R.id.et_id);
        et_pw = findViewById(R.id.et_pw);
        et_pw_ = findViewById(R.id.et_pw_);
    }

    public void FinishAct(View view) {
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast is shown. The two
     * passwords are compared after trimming.
     */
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
        // Each registration overwrites ID, SALT and PW, replacing any earlier account.
        SPUtils.putString(getApplicationContext(),"ID",et_id.getText().toString().trim());
        // Only a salted hash of the password is kept; Act_Login hashes the typed one to compare.
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        // 16 random bytes encode to a 24-character Base64 string. NO_WRAP keeps it free of line
        // breaks, so the decode in hash reads the bytes back exactly.
        String salt = Base64.encodeToString(random,Base64.NO_WRAP);
        SPUtils.putString(getApplicationContext(),"SALT",salt);
        SPUtils.putString(getApplicationContext(),"PW",hash(salt,et_pw.getText().toString().trim()));
        Toast.makeText(Act_Reg.this,"注册成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    /** PBKDF2 hash of the password with the stored salt, as Base64. */
    static String hash(String salt, String pw) {
        try {
            // 10000 iterations of HMAC-SHA1 give a 256-bit key of 32 bytes, returned as a
            // 44-character Base64 string. The same salt and password always produce the same
            // string.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(pw.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 10000, 256)).getEncoded();
            return Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm is turned into an unchecked exception, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
