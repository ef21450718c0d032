// Stand-in for Crashlytics' report model of the operating system.
package reports;

public final class OperatingSystemInfo {
    public final String version;
    public final int platform;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystemInfo(String version, int platform, String buildVersion, boolean jailbroken) {
        this.version = version;
        this.platform = platform;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
