package com.eltero.activities;

import com.facebook.react.ReactActivity;

/** The native React Native screen. */
public class ActivityNativeRN extends ReactActivity {
    @Override
    protected String getMainComponentName() {
        return "NativeRN";
    }
}
