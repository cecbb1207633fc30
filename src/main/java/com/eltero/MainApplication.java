package com.eltero;

import android.app.Application;

import java.util.Arrays;

/**
 * The application. Its configuration, shipped as the app_configuration resource, chooses the
 * screen that ActivitySplash opens.
 */
public class MainApplication extends Application {

    /** The configurations in the order of their indexer: 0 native, 1 main React Native, 2 main
     * web, 3 native React Native, 4 web. */
    private static final String[] CONFIGURATIONS = {"native", "main_rn", "main_web", "native_rn", "web"};

    private static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static String getAppConfiguration() {
        return instance.getString(R.string.app_configuration);
    }

    /** An unknown or empty configuration gives 0, the native screen. */
    public static int getActivityIndexer(String configuration) {
        return Math.max(0, Arrays.asList(CONFIGURATIONS).indexOf(configuration));
    }
}
