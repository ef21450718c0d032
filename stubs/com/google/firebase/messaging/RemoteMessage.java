// Stand-in for Firebase Messaging's RemoteMessage: a push message held as a Bundle; getData() gives its data.
package com.google.firebase.messaging;

import android.os.Bundle;

import app.maps.TypedParcelCreator;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(23);

    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender's data: the string entries, without the delivery keys (from, google.*, gcm.*, ...). */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        if (bundle == null) {
            return data;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
