/*
 * LRU cache of up to 20 script engines keyed by app id, which create() builds on demand from the
 * owning session. On a miss it checks that the session holds a config with scripts for the id,
 * then loads or applies that config. It then reads the engine the session stored in its own engine
 * cache. create() returns null when no engine results.
 */
package app.measurement;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.google.android.gms.internal.measurement.ScriptEngine;

import validation.Preconditions;

import java.util.LinkedHashMap;

public final class EntryCache extends LruCache {
    public final Session owner;
    public EntryCache(Session session) {
        super(20);
        owner = session;
    }

    @Override
    public final Object create(Object key) {

        ScriptEngine engine = null;
        String appId = (String) key;

        Preconditions.checkNotEmpty(appId);
        // An app id with no config, or with a config that has no scripts, yields null and loads
        // nothing.
        boolean hasConfig = true;
        owner.ensureReady();
        Preconditions.checkNotEmpty(appId);
        if (!TextUtils.isEmpty(appId)) {
            // The config is looked up again inside the same condition, so a null config
            // short-circuits before scriptCount is called.
            if (owner.configs.getOrDefault(appId, null) == null || owner.configs.getOrDefault(appId, null).scriptCount() == 0) {
                hasConfig = false;
            }
        } else {
            hasConfig = false;
        }
        if (hasConfig) {
            if (!owner.configs.containsKey(appId) || owner.configs.getOrDefault(appId, null) == null) {
                owner.loadConfig(appId);
            } else {
                owner.applyConfig(appId, owner.configs.getOrDefault(appId, null));
            }
            LruCache lruCache = owner.engineCache;
            LinkedHashMap engines;
            synchronized (lruCache) {
                // The copy is taken under the engine cache's lock. Reading from the copy leaves
                // the LRU's access order unchanged and never calls that cache's own create().
                engines = new LinkedHashMap(lruCache.map);
            }
            engine = (ScriptEngine) engines.get(appId);
        }
        return engine;
    }
}
