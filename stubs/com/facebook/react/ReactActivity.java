package com.facebook.react;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Plain stand-in for React Native's ReactActivity: React Native's engine can't run on these
 * machines, so this activity only shows which JavaScript component it would run.
 */
public abstract class ReactActivity extends AppCompatActivity {

    /** The name of the JavaScript component that this screen runs. */
    protected abstract String getMainComponentName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("React Native: " + getMainComponentName());
        setContentView(tv);
    }
}
