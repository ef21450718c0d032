// Stand-in for Firebase Auth's FirebaseUser: a signed-in user with its token response H().
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzwv;

public class FirebaseUser {
    public zzwv tokenResponse;

    public zzwv H() {
        return tokenResponse;
    }
}
