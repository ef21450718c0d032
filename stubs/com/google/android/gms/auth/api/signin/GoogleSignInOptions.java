// Stand-in for Play services' GoogleSignInOptions: what a Google sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope n = new Scope("email");
    public static final Scope o = new Scope("openid");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games");
    // DEFAULT_SIGN_IN: the account id and basic profile.
    public static final GoogleSignInOptions m = new GoogleSignInOptions(3,
            new ArrayList(Arrays.asList(o, new Scope("profile"))), null, false, false, false, null, null, new HashMap(), null);

    public final ArrayList d;
    public final Account e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final String i;
    public final String j;
    public final ArrayList k;
    public final String l;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested,
                               boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, Map extensions, String logSessionId) {
        this.d = scopes;
        this.e = account;
        this.f = idTokenRequested;
        this.g = serverAuthCodeRequested;
        this.h = forceCodeForRefreshToken;
        this.i = serverClientId;
        this.j = hostedDomain;
        this.k = new ArrayList(extensions.values());
        this.l = logSessionId;
    }

    // The extensions by their place in the list.
    public static HashMap c(ArrayList extensions) {
        HashMap map = new HashMap();
        for (int x = 0; x < extensions.size(); x++) {
            map.put(x, extensions.get(x));
        }
        return map;
    }
}
