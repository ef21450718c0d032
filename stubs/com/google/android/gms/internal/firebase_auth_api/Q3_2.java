// Stand-in for Play services' sign-in coordinator of one client connection: keeps the accessor f and
// scopes g for client d (fetched at once when c is set) and passes failures to the connection.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.ConnectionResult;

import gmsapi.FailureListener;
import gmscommon.AccountAccessor;

import java.util.Set;

public final class Q3_2 {
    public final boolean c;
    public final Object d;
    public final FailureListener failureListener;
    public AccountAccessor f;
    public Set g;

    public Q3_2(Object client, boolean fetchNow, FailureListener failureListener) {
        this.d = client;
        this.c = fetchNow;
        this.failureListener = failureListener;
    }

    public void d(ConnectionResult result) {
        failureListener.onFailed(result);
    }
}
