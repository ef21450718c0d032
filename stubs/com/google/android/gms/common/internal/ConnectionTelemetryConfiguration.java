// Stand-in for Play services' ConnectionTelemetryConfiguration: d enabled, e timing, f include list,
// g call limit, h exclude list.
package com.google.android.gms.common.internal;

public final class ConnectionTelemetryConfiguration {
    public final boolean d;
    public final boolean e;
    public final int[] f;
    public final int g;
    public final int[] h;

    public ConnectionTelemetryConfiguration(boolean enabled, boolean timing, int[] include, int limit, int[] exclude) {
        this.d = enabled;
        this.e = timing;
        this.f = include;
        this.g = limit;
        this.h = exclude;
    }
}
