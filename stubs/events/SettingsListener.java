// Stand-in for the Facebook SDK's settings-feature callback: keeps the app settings once they are loaded.
package events;

import org.json.JSONObject;

public final class SettingsListener {

    public void onLoaded(JSONObject settings) {
        SettingsFeature.settings = settings;
    }
}
