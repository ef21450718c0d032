// Stand-in for the Facebook SDK feature that runs on the fetched app settings: the settings last loaded.
package events;

import org.json.JSONObject;

public final class SettingsFeature {
    public static JSONObject settings;
}
