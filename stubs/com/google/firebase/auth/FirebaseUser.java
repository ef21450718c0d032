// Stand-in for Firebase Auth's FirebaseUser: a signed-in user with its token response.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzwv;

public class FirebaseUser {
    public zzwv tokenResponse;

    public zzwv getTokenResponse() {
        return tokenResponse;
    }
}
