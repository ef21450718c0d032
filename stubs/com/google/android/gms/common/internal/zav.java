// Stand-in for Play services' resolve-account response: the account accessor binder and its result.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final IBinder accountAccessor;
    public final ConnectionResult connectionResult;

    public zav(IBinder accessor, ConnectionResult result) {
        this.accountAccessor = accessor;
        this.connectionResult = result;
    }
}
