// Stand-in for Firebase Auth's FirebaseAuth: the signed-in user f_2 (none until a sign-in).
package com.google.firebase.auth;

import app.crashlytics.AnalyticsBridge;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> byApp = new HashMap<>();

    public FirebaseUser f_2;
    /** The app this instance is for, and the bridge that holds its backend connection. */
    public Object a;
    public final AnalyticsBridge e = new AnalyticsBridge();

    // The default app's instance.
    public static FirebaseAuth getInstance() {
        return getInstance(null);
    }

    public static synchronized FirebaseAuth getInstance(Object app) {
        FirebaseAuth auth = byApp.get(app);
        if (auth == null) {
            auth = new FirebaseAuth();
            auth.a = app;
            byApp.put(app, auth);
        }
        return auth;
    }

    public void signOut() {
        f_2 = null;
    }
}
