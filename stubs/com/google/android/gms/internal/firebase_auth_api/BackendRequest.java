// Stand-in for Firebase Auth's backend request: backendCall() gives the call that AuthApiConnection's client
// runs. The backend can't be reached from here, so the call fails as an unreachable host does.
package com.google.android.gms.internal.firebase_auth_api;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public class BackendRequest {
    public Callable<Object> backendCall() {
        return () -> {
            throw new UnknownHostException("Unable to resolve host \"www.googleapis.com\": No address associated with hostname");
        };
    }
}
