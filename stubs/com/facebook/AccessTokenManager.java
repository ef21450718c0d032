// Stand-in for the Facebook SDK's AccessTokenManager: the current token and its store.
package com.facebook;

import app.tokens.TokenStore;

public final class AccessTokenManager {
    private static AccessTokenManager instance;
    public final TokenStore store;
    public AccessToken currentAccessToken;

    private AccessTokenManager(TokenStore store) {
        this.store = store;
    }

    public static synchronized AccessTokenManager getInstance() {
        if (instance == null) {
            instance = new AccessTokenManager(new TokenStore(FacebookSdk.applicationContext));
        }
        return instance;
    }

    /** Makes the token current; its only caller restores the stored token, so save is always false. */
    public void setCurrentAccessToken(AccessToken token, boolean save) {
        currentAccessToken = token;
    }
}
