// Stand-in for Play services' RootTelemetryConfigManager: holds the root telemetry config, if any.
package gmscommon;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigManager {
    public static final TelemetryConfigManager INSTANCE = new TelemetryConfigManager();
    public RootTelemetryConfiguration config;

    public static TelemetryConfigManager getInstance() {
        return INSTANCE;
    }
}
