// Stand-in for Play services' ConnectionTelemetryConfiguration: whether method invocations and their
// timing are logged, the method keys allowed, the call limit and the method keys not allowed.
package com.google.android.gms.common.internal;

public final class ConnectionTelemetryConfiguration {
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodKeyDisallowlist;

    public ConnectionTelemetryConfiguration(boolean enabled, boolean timing, int[] include, int limit, int[] exclude) {
        this.methodInvocationTelemetryEnabled = enabled;
        this.methodTimingTelemetryEnabled = timing;
        this.methodKeyAllowlist = include;
        this.maxMethodInvocationsLogged = limit;
        this.methodKeyDisallowlist = exclude;
    }
}
