// Stand-in for the Facebook SDK's AccessToken: the token string, when it expires, and whether a current one is usable.
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessToken {
    public final String token;
    public final long expiresAt;

    public AccessToken(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    /** Reads a token saved as JSON (token, expires_at in ms). */
    public static AccessToken createFromJSONObject(JSONObject json) throws JSONException {
        return new AccessToken(json.getString("token"), json.getLong("expires_at"));
    }

    /** Whether there is a current token that has not expired. */
    public static boolean isCurrentAccessTokenActive() {
        AccessToken current = AccessTokenManager.getInstance().currentAccessToken;
        return current != null && System.currentTimeMillis() < current.expiresAt;
    }
}
