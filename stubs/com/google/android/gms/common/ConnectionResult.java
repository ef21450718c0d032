// Stand-in for Play services' ConnectionResult: a status code d and its optional resolution e.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int d;
    public final PendingIntent e;

    public ConnectionResult(int code) {
        this(code, null);
    }

    public ConnectionResult(int code, PendingIntent resolution) {
        this.d = code;
        this.e = resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + d + ", resolution=" + e + "}";
    }
}
