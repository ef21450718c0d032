// Stand-in for Facebook's FetchedAppSettingsManager. The Graph API can't be reached here, so a query
// answers only with the settings already cached for the app, or null.
package settings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SettingsFetcher {
    public static final Map<String, FetchedSettings> cache = new ConcurrentHashMap<>();

    public static FetchedSettings query(String applicationId, boolean forceRequery) {
        return cache.get(applicationId);
    }
}
