// Stand-in for Firebase Auth's token response: the refresh token c of a signed-in user.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwv {
    public final String c;

    public zzwv(String refreshToken) {
        this.c = refreshToken;
    }

    /** Checks that there is a refresh token to refresh with. */
    public void w() {
        if (c == null || c.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
