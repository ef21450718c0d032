// Stand-in for AndroidX's LruCache: a holds the values, least recently used first; a(key) creates a missing value.
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class f {
    public final LinkedHashMap a = new LinkedHashMap(0, 0.75f, true);
    private final int maxSize;

    public f(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Creates the value for a key not in the cache; null when there is none. */
    public Object a(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (this) {
            Object value = a.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = a(key);
        if (created != null) {
            put(key, created);
        }
        return created;
    }

    public final synchronized void put(Object key, Object value) {
        a.put(key, value);
        Iterator iterator = a.keySet().iterator();
        while (a.size() > maxSize) {
            iterator.next();
            iterator.remove();
        }
    }
}
