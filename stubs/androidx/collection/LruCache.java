// Stand-in for AndroidX's LruCache: map holds the values, least recently used first; create(key) makes a missing value.
package androidx.collection;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class LruCache {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Creates the value for a key not in the cache; null when there is none. */
    public Object create(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (this) {
            Object value = map.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = create(key);
        if (created != null) {
            put(key, created);
        }
        return created;
    }

    public final synchronized void put(Object key, Object value) {
        map.put(key, value);
        Iterator iterator = map.keySet().iterator();
        while (map.size() > maxSize) {
            iterator.next();
            iterator.remove();
        }
    }
}
