/*
 * Entry screen with no layout that starts one activity chosen from the app configuration and
 * closes at once.
 */
package com.eltero.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.eltero.MainApplication;
import com.eltero.act_ly.Act_Main;

/**
 * Starts the activity chosen by the app configuration and closes itself.
 */
public class ActivitySplash extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The start is requested before finish(), so the chosen activity opens as this one closes.
        showReactNativeControllerIfInNeed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed, so the user cannot leave during the switch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the activity that matches the indexer derived from the app configuration.
     */
    private void showReactNativeControllerIfInNeed() {
        // Values 2 and 4 both open Act_Main, and any value outside 1 to 4 falls back to
        // ActivityNative.
        int activityIndexer = MainApplication.getActivityIndexer(MainApplication.getAppConfiguration());
        if (activityIndexer == 1) {
            startActivity(new Intent(this, ActivityMainRN.class));
        }else if (activityIndexer == 2) {
            startActivity(new Intent(this, Act_Main.class));

        } else if (activityIndexer == 3) {
            startActivity(new Intent(this, ActivityNativeRN.class));

        }else if (activityIndexer == 4){
            startActivity(new Intent(this, Act_Main.class));
        }  else {
            startActivity(new Intent(this, ActivityNative.class));
        }
    }


}
