// Stand-in for Play services' TokenData (auth token and its scopes): read from the SafeParcel layout by TypedParcelCreator kind 27.
package com.google.android.gms.auth;

import app.maps.TypedParcelCreator;
import java.util.List;

public class TokenData {
    public static final TypedParcelCreator CREATOR = new TypedParcelCreator(27);

    public final int version;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final List grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expirationTimeSecs, boolean isCached, boolean isSnowballed, List grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }
}
