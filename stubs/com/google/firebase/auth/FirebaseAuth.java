// Stand-in for Firebase Auth's FirebaseAuth: the signed-in user currentUser (none until a sign-in), its app and backend bridge.
package com.google.firebase.auth;

import app.crashlytics.AnalyticsBridge;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> byApp = new HashMap<>();

    public FirebaseUser currentUser;
    /** The app this instance is for, and the bridge that holds its backend connection. */
    public Object app;
    public final AnalyticsBridge backendBridge = new AnalyticsBridge();

    // The default app's instance.
    public static FirebaseAuth getInstance() {
        return getInstance(null);
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        FirebaseAuth auth = byApp.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            auth.app = app;
            byApp.put(app, auth);
        }
        return auth;
    }

    public void signOut() {
        currentUser = null;
    }
}
