// Stand-in for Firebase Auth's DefaultFirebaseUserInfo: one user info of a signed-in user, from the
// user record (provider "firebase") or from one of its providers.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzwo;
import com.google.android.gms.internal.firebase_auth_api.zzxb;

public class zzt {
    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String photoUrl;
    public final String email;
    public final String phoneNumber;
    public final boolean emailVerified;

    public zzt(zzwo user) {
        this(user.localId, "firebase", user.displayName, user.photoUrl, user.email, user.phoneNumber, user.emailVerified);
    }

    public zzt(zzxb provider) {
        this(provider.rawUserId, provider.providerId, provider.displayName, provider.photoUrl, provider.email, provider.phoneNumber, false);
    }

    private zzt(String uid, String providerId, String displayName, String photoUrl, String email, String phoneNumber, boolean emailVerified) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
    }
}
