// Stand-in for Firebase Auth's flow response: the result of one auth flow step.
package com.google.android.gms.internal.firebase_auth_api;

public final class I3_2 {
    public final Object result;

    public I3_2(Object result) {
        this.result = result;
    }
}
