// Stand-in for Play services' MethodInvocation: one API call's telemetry record.
package com.google.android.gms.common.internal;

public final class MethodInvocation {
    public final int methodKey;
    public final int statusCode;
    public final int connectionStatus;
    public final long startTime;
    public final long endTime;
    public final String methodName;
    public final String callingEntity;
    public final int serviceId;
    public final int latency;

    public MethodInvocation(int methodKey, int statusCode, int connectionStatus, long startTime, long endTime, String methodName, String callingEntity, int serviceId, int latency) {
        this.methodKey = methodKey;
        this.statusCode = statusCode;
        this.connectionStatus = connectionStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.methodName = methodName;
        this.callingEntity = callingEntity;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
