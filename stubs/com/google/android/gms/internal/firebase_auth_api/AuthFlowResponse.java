// Stand-in for Firebase Auth's flow response: the result of one auth flow step.
package com.google.android.gms.internal.firebase_auth_api;

public final class AuthFlowResponse {
    public final Object result;

    public AuthFlowResponse(Object result) {
        this.result = result;
    }
}
