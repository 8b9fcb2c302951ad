// Plain stand-in for Google's push-token service (play-services-gcm InstanceID): makes a device
// token locally, one per app run.
package com.google.android.gms.iid;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
    private static final InstanceID INSTANCE = new InstanceID();
    private final String id = UUID.randomUUID().toString();

    public static InstanceID getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Made locally here; the library's getToken fetches it over the network.
     */
    public String getToken(String authorizedEntity, String scope) throws IOException {
        return scope + ":" + id;
    }
}
