package com.obbebex.businesslettertemplates.utils;

import android.app.Application;
import android.content.Context;

/**
 * The application; keeps its context for code that has no screen at hand.
 */
public class MyApp extends Application {
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
