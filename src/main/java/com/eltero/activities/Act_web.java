/*
 * Shows the page whose address arrives in the URL extra, as Act_Old sends it, inside a WebView.
 * JavaScript is on, caching is off and zoom controls are available.
 */
package com.eltero.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltero.R;

public class Act_web extends AppCompatActivity {
    WebView wv;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        wv = findViewById(R.id.wv);
        // The load is started before the clients and settings below are set, and a missing URL
        // extra passes null.
        wv.loadUrl(getIntent().getStringExtra("URL"));
        //加载一些默认功能
        wv.setWebChromeClient(new WebChromeClient());
        //表示web加载都是在WebView上加载
        wv.setWebViewClient(new WebViewClient());
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches pages from the network each time instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }

    public void FinishAct(View view) {
        finish();
    }
}
