package com.tool.egrccrm;

import android.app.Application;
import android.content.Context;

import unnamed.PreferenceStore;

/**
 * The application: keeps the single instance and the app's preference store.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private PreferenceStore prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public PreferenceStore getPrefs() {
        if (prefs == null)
            prefs = new PreferenceStore();
        return prefs;
    }
}
