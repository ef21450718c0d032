// Stand-in for Play services' sign-in response: the sign-in result and the resolve-account response.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult connectionResult;
    public final zav resolveAccountResponse;

    public zak(ConnectionResult result, zav resolveResponse) {
        this.connectionResult = result;
        this.resolveAccountResponse = resolveResponse;
    }
}
