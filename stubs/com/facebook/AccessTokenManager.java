// Stand-in for the Facebook SDK's AccessTokenManager: the current token (f) and its store (e).
package com.facebook;

import app.tokens.TokenStore;

public final class d_2 {
    private static d_2 instance;
    public final TokenStore e;
    public AccessToken f;

    private d_2(TokenStore store) {
        this.e = store;
    }

    public static synchronized d_2 b() {
        if (instance == null) {
            instance = new d_2(new TokenStore(m_2.h));
        }
        return instance;
    }

    /** Makes the token current; its only caller restores the stored token, so save is always false. */
    public void f(AccessToken token, boolean save) {
        f = token;
    }
}
