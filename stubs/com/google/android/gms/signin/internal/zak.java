// Stand-in for Play services' sign-in response: the sign-in result d and the resolve-account response e.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult d;
    public final zav e;

    public zak(ConnectionResult result, zav resolveResponse) {
        this.d = result;
        this.e = resolveResponse;
    }
}
