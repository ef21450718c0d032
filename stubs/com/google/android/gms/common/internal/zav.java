// Stand-in for Play services' resolve-account response: the account accessor binder d and its result e.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final IBinder d;
    public final ConnectionResult e;

    public zav(IBinder accessor, ConnectionResult result) {
        this.d = accessor;
        this.e = result;
    }
}
