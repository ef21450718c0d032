package app.measurement;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.AppConfig;
import com.google.android.gms.internal.measurement.ScriptEngine;

import java.util.HashMap;
import java.util.Map;

/** The configs of the app ids on this device, the script engines built from them and the script data. */
public final class Session extends StateBase {
    public final Map<String, AppConfig> configs = new HashMap<>();
    public final LruCache engineCache = new LruCache(20);
    public String scriptData;

    public Session(ServiceHost host) {
        super(host);
    }

    @Override
    public void onSetup() {
    }

    public void loadConfig(String appId) {
        AppConfig config = configs.get(appId);
        if (config != null) {
            applyConfig(appId, config);
        }
    }

    public void applyConfig(String appId, AppConfig config) {
        synchronized (engineCache) {
            engineCache.put(appId, new ScriptEngine(appId, config.scripts));
        }
    }

    /** The app's own setting for a flag, or null. */
    public String lookup(String appId, String name) {
        AppConfig config = configs.get(appId);
        return config == null ? null : config.settings.get(name);
    }
}
