// Stand-in for Firebase Auth's token-refresh request: the refresh token, the app it is for, the
// user and its callbacks (token update and failure). The call itself is BackendRequest's.
package com.google.android.gms.internal.firebase_auth_api;

import authcallbacks.TokenRefreshCallback;
import com.google.firebase.auth.FirebaseUser;

public final class TokenRefreshRequest extends BackendRequest {
    public final String refreshToken;
    public Object app;
    public FirebaseUser user;
    public TokenRefreshCallback tokenCallback;
    public TokenRefreshCallback failureCallback;

    public TokenRefreshRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setApp(Object app) {
        this.app = app;
    }
}
