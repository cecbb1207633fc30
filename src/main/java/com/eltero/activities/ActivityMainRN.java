package com.eltero.activities;

import com.facebook.react.ReactActivity;

/** The main React Native screen. */
public class ActivityMainRN extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return "MainRN";
    }
}
