// Stand-in for Firebase Messaging's FirebaseMessaging: the registration token the messaging service
// issued; before one is issued the service can't be reached.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.zzw;

import java.io.IOException;

import taskutil.TaskFactory;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public zzw getToken() {
        return token != null ? TaskFactory.forResult(token) : TaskFactory.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
