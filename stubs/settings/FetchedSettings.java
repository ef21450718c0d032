// Stand-in for Facebook's FetchedAppSettings: whether the login-button tooltip is on, and its text.
package settings;

public final class FetchedSettings {
    public final boolean enabled;
    public final String content;

    public FetchedSettings(boolean enabled, String content) {
        this.enabled = enabled;
        this.content = content;
    }
}
