// Stand-in for Play services' RootTelemetryConfiguration: version, whether method invocations and
// their timing are logged, batch period and records per batch.
package com.google.android.gms.common.internal;

public final class RootTelemetryConfiguration {
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean enabled, boolean timing, int batchPeriod, int maxInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = enabled;
        this.methodTimingTelemetryEnabled = timing;
        this.batchPeriodMillis = batchPeriod;
        this.maxMethodInvocationsInBatch = maxInBatch;
    }
}
