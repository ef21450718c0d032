// Stand-in for Firebase Auth's DefaultFirebaseUserInfo: one user info of a signed-in user, from the
// user record (provider "firebase") or from one of its providers.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzwo;
import com.google.android.gms.internal.firebase_auth_api.zzxb;

public class zzt {
    public final String uid;
    public final String providerId;

    public zzt(zzwo user) {
        this(user.localId, "firebase");
    }

    public zzt(zzxb provider) {
        this(provider.rawUserId, provider.providerId);
    }

    private zzt(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }
}
