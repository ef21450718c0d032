package app.measurement;

import android.text.TextUtils;

import validation.Preconditions;

import java.util.LinkedHashMap;

public final class EntryCache extends o.f {
    public final Session owner;
    public EntryCache(Session session) {
        // The cache holds at most 20 entries; older ones are evicted when more are added.
        super(20);
        owner = session;
    }

    @Override
    public final Object a(Object obj) {

        com.google.android.gms.internal.measurement.G_2 engine = null;
        String encapsulatedAppId = (String) obj;

        Preconditions.checkNotEmpty(encapsulatedAppId);
        // An app id with no config, or with a config whose q() is 0, yields null and loads
        // nothing.
        boolean hasConfig = true;
        owner.ensureReady();
        Preconditions.checkNotEmpty(encapsulatedAppId);
        if (!TextUtils.isEmpty(encapsulatedAppId)) {
            if ((com.google.android.gms.internal.measurement.y0_2) owner.configs.getOrDefault(encapsulatedAppId, null) == null || ((com.google.android.gms.internal.measurement.y0_2) owner.configs.getOrDefault(encapsulatedAppId, null)).q() == 0) {
                hasConfig = false;
            }
        } else {
            hasConfig = false;
        }
        if (hasConfig) {
            if (!owner.configs.containsKey(encapsulatedAppId) || (com.google.android.gms.internal.measurement.y0_2) owner.configs.getOrDefault(encapsulatedAppId, null) == null) {
                owner.loadConfig(encapsulatedAppId);
            } else {
                owner.applyConfig(encapsulatedAppId, (com.google.android.gms.internal.measurement.y0_2) owner.configs.getOrDefault(encapsulatedAppId, null));
            }
            o.f lruCache = owner.engineCache;
            LinkedHashMap map;
            synchronized (lruCache) {
                // The engine map is copied under the cache lock so the lookup below runs without
                // holding it.
                map = new LinkedHashMap(lruCache.a);
            }
            engine = (com.google.android.gms.internal.measurement.G_2) map.get(encapsulatedAppId);
        }
        return engine;
    }
}
