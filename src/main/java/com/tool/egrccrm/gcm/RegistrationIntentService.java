package com.tool.egrccrm.gcm;

import android.app.IntentService;
import android.content.Intent;

/**
 * Registers the device for push messages.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
