package com.tool.egrccrm.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.iid.InstanceID;
import com.tool.egrccrm.MyApplication;

import unnamed.AppLog;

/**
 * Registers the device for push messages: stores the token as "DeviceID", records in the default
 * preference "sentTokenToServer" whether it worked, and always broadcasts "registrationComplete".
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Stays false unless both the token fetch and the store succeed.
        boolean sent = false;
        try {
            String token = InstanceID.getInstance(this).getToken(getPackageName(), "GCM");
            MyApplication.getInstance().getPrefs().putString("DeviceID", token);
            sent = true;
        } catch (Exception e) {
            AppLog.error("Token registration failed " + e.getMessage());
        }
        // Written on both paths, so the flag always reflects the latest attempt.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("sentTokenToServer", sent).apply();
        // Sent after a failure as well, so receivers must read sentTokenToServer to learn the
        // outcome.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }
}
