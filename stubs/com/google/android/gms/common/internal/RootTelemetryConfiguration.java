// Stand-in for Play services' RootTelemetryConfiguration: c version, d enabled, e timing, f batch
// period, g records per batch.
package com.google.android.gms.common.internal;

public final class RootTelemetryConfiguration {
    public final int c;
    public final boolean d;
    public final boolean e;
    public final int f;
    public final int g;

    public RootTelemetryConfiguration(int version, boolean enabled, boolean timing, int batchPeriod, int maxInBatch) {
        this.c = version;
        this.d = enabled;
        this.e = timing;
        this.f = batchPeriod;
        this.g = maxInBatch;
    }
}
