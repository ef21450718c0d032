// Stand-in for Play services' ConnectionInfo: the per-connection telemetry configuration f.
package com.google.android.gms.common.internal;

public final class zzj {
    public final ConnectionTelemetryConfiguration f;

    public zzj(ConnectionTelemetryConfiguration config) {
        this.f = config;
    }
}
