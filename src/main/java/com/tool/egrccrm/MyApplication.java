package com.tool.egrccrm;

import android.app.Application;
import android.content.Context;

import unnamed.PreferenceStore;

/**
 * The application: keeps the single instance, the app's preference store and, out of that store,
 * the password of this run's login.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the application object has been created.
     */
    private static MyApplication instance;
    private PreferenceStore prefs;
    /**
     * Starts empty and holds only what setPassword was last given in this process.
     */
    private String password = "";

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
        // Created on first request and then reused.
        if (prefs == null)
            prefs = new PreferenceStore();
        return prefs;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
