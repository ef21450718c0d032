// Stand-in for Play services' ConnectionInfo: the per-connection telemetry configuration.
package com.google.android.gms.common.internal;

public final class zzj {
    public final ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzj(ConnectionTelemetryConfiguration config) {
        this.telemetryConfiguration = config;
    }
}
