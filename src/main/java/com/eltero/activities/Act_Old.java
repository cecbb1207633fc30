/*
 * Shows a scrolling page of lottery entries whose title bar fades in as the page scrolls. Tapping
 * an entry opens Act_web with that entry's title and chart address. The scroll listener only
 * changes the alpha and visibility of ll_title. Select builds the intent from the tapped view's
 * id.
 */
package com.eltero.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.eltero.R;

public class Act_Old extends AppCompatActivity {
    LinearLayout ll_title;
    ScrollView sv;
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native);
        ll_title = findViewById(R.id.ll_title);
        sv = findViewById(R.id.sv);
        // The scroll listener exists from API 23; below it the title bar stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past 240 pixels the bar is fully opaque, and alpha is set only when it is
                    // not already 1.
                    if (scrollY > 240) {
                        if (ll_title.getAlpha() != 1.0f) {
                            ll_title.setAlpha(1.0f);
                        }
                    } else {
                        // At the very top the bar is removed from layout rather than made
                        // transparent.
                        if (scrollY == 0) {
                            ll_title.setVisibility(View.GONE);
                        } else {
                            if (ll_title.getVisibility() == View.GONE) {
                                ll_title.setVisibility(View.VISIBLE);
                            }
                            // Between 1 and 240 the alpha grows linearly; for example, scrollY 120
                            // gives 120 / 240 = 0.5.
                            ll_title.setAlpha(scrollY / 240.f);
                        }
                    }
                }
            });
        }
    }

    /**
     * Bound to each entry's click. An id that matches no case still starts Act_web, with no TITLE
     * or URL extras.
     */
    public void Select(View v) {
        Intent intent = new Intent(getApplicationContext(),Act_web.class);
        switch (v.getId()) {
            case R.id.ll_1:
                intent.putExtra("TITLE","双色球").putExtra("URL","https://datachart.500.com/ssq/");
                break;
            case R.id.ll_2:
                intent.putExtra("TITLE","福彩3D").putExtra("URL","https://datachart.500.com/sd/");
                break;
            case R.id.ll_3:
                intent.putExtra("TITLE","七乐彩").putExtra("URL","https://datachart.500.com/qlc/");
                break;
            case R.id.ll_4:
                intent.putExtra("TITLE","七星彩").putExtra("URL","https://datachart.500.com/qxc/");
                break;
            case R.id.ll_5:
                intent.putExtra("TITLE","排列5").putExtra("URL","https://datachart.500.com/plw/");
                break;
            case R.id.ll_6:
                intent.putExtra("TITLE","超级大乐透").putExtra("URL","https://datachart.500.com/dlt/");
                break;
            case R.id.ll_7:
                intent.putExtra("TITLE","排列三").putExtra("URL","https://datachart.500.com/pls/");
                break;
        }
        startActivity(intent);

    }
}
