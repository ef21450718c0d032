// Stand-in for Firebase Auth's token response: the refresh token of a signed-in user.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwv {
    public final String refreshToken;

    public zzwv(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /** Checks that there is a refresh token to refresh with. */
    public void checkRefreshToken() {
        if (refreshToken == null || refreshToken.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
