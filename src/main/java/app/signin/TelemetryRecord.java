package app.signin;

import com.google.android.gms.common.internal.MethodInvocation;

/**
 * One method-invocation record with the batching settings it is sent under.
 */
public final class TelemetryRecord {
    public final MethodInvocation invocation;
    public final int version;
    public final int batchPeriod;
    public final int maxInBatch;

    public TelemetryRecord(MethodInvocation invocation, int version, int batchPeriod, int maxInBatch) {
        this.invocation = invocation;
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxInBatch = maxInBatch;
    }
}
