/*
 * Full-screen activity that shows a fixed web page in a WebView from the QbSdk library. onCreate
 * draws the layout under a transparent status bar and starts the QbSdk environment setup, whose
 * callback only logs whether its own core was used. It then loads the page and configures the
 * WebView: file access, zoom, wide viewport, JavaScript, DOM storage, app cache, geolocation and
 * private storage directories. Finally it syncs cookies. The back key exits the process only when
 * pressed twice within two seconds.
 */
package com.eltero.act_ly;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.eltero.R;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;

public class Act_Main extends Activity {

    TabLayout tabLayout;
    ViewPager vp;

    ArrayList<Fragment> fragments = new ArrayList<>();


    WebView wv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        wv=findViewById(R.id.wv);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // #00FFFFFF has alpha 00, so the status bar is fully transparent. Together with
            // LAYOUT_FULLSCREEN below, the content draws behind it. setStatusBarColor exists only
            // from Lollipop on, hence the version check.
            getWindow().setStatusBarColor(Color.parseColor("#00FFFFFF"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);


        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                Log.d("app", " onViewInitFinished is " + isX5Core);
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

        wv.loadUrl("https://i.meituan.com/awp/hfe/hotel-fe-itower_awp/lvxing-tips/read/index.html?destinationId=15102&utm_source=appshare&utm_fromapp=wx&from=singlemessage#!/catalog-titles-pane");

        WebSettings ws = wv.getSettings();

        //允许webView设置文件操作
        ws.setAllowFileAccess(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setUseWideViewPort(true);
        ws.setSupportMultipleWindows(false);
        //启用应用缓存
        ws.setAppCacheEnabled(true);
        //启用DOM Storage API本地存储机制
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptEnabled(true);
        // 启用地理定位
        ws.setGeolocationEnabled(true);
        // 设置缓存大小及各存储路径
        ws.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir returns a directory inside the app's private data area and creates it if absent.
        // The app cache, databases and geolocation data each get their own directory.
        ws.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        ws.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        ws.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        ws.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // createInstance is called first so that getInstance has an instance to return and sync.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }


    /**
     * Time in ms of the last back press that showed the hint. Starting at 0, the first press is
     * always more than 2000 ms later, so it always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t and t+1500 ms exit. Presses at t and t+2500 ms show the hint
            // again, and t+2500 becomes the new reference time.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出" + getApplicationContext().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true skips super.onKeyUp, so the first press does not trigger the
                // default back handling.
                return true;
            } else {
                // Ends the whole process at once instead of finishing only this activity.
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

}
