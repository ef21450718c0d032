package app.sdkinternal;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The /me answers already fetched, by access token. */
public final class ProfileDataCache {
    public static final Map<String, JSONObject> entries = new ConcurrentHashMap<>();
}
