// Stand-in for Firebase Auth's token-refresh request: the refresh token, the app d(...) it is for, the
// user d and its callbacks e (token update) and f (failure). The call itself is o3_2's.
package com.google.android.gms.internal.firebase_auth_api;

import authcallbacks.TokenRefreshCallback;
import com.google.firebase.auth.FirebaseUser;

public final class M2_2 extends o3_2 {
    public final String refreshToken;
    public Object app;
    public FirebaseUser d;
    public TokenRefreshCallback e;
    public TokenRefreshCallback f;

    public M2_2(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void d(Object app) {
        this.app = app;
    }
}
