// Stand-in for Play services' RootTelemetryConfigManager: holds the root telemetry config, if any.
package gmscommon;

public final class TelemetryConfigManager {
    public static final TelemetryConfigManager INSTANCE = new TelemetryConfigManager();
    public Object config;

    public static TelemetryConfigManager getInstance() {
        return INSTANCE;
    }
}
