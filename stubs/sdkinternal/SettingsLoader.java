// Stand-in for the Facebook SDK's FetchedAppSettingsManager: asks the graph API for the app's settings (unreachable here, so the copy cached in preferences is used) and hands them to each waiting listener.
package sdkinternal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

import events.SettingsListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SettingsLoader {
    public static final ConcurrentLinkedQueue<SettingsListener> listeners = new ConcurrentLinkedQueue<>();

    public static void load() {
        Validator.ensureInitialized();
        Bundle params = new Bundle();
        params.putString("fields", "app_settings");
        new GraphRequest(null, FacebookSdk.applicationId, params, HttpMethod.GET, response -> {
            SharedPreferences prefs = FacebookSdk.applicationContext.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", Context.MODE_PRIVATE);
            String key = "com.facebook.internal.APP_SETTINGS." + FacebookSdk.applicationId;
            JSONObject settings = response.jsonObject;
            if (settings != null) {
                prefs.edit().putString(key, settings.toString()).apply();
            } else {
                try {
                    settings = new JSONObject(prefs.getString(key, "{}"));
                } catch (JSONException e) {
                    settings = new JSONObject();
                }
            }
            SettingsListener listener;
            while ((listener = listeners.poll()) != null) {
                listener.onLoaded(settings);
            }
        }).executeAsync();
    }
}
