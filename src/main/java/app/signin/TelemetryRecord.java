package app.signin;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One method-invocation record with the telemetry version it is sent under.
 */
public final class TelemetryRecord {
    public final MethodInvocation invocation;
    public final int version;

    public TelemetryRecord(MethodInvocation invocation, int version, int batchPeriod, int maxInBatch) {
        this.invocation = invocation;
        this.version = version;
    }
}
