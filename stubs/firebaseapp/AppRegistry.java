// Stand-in for FirebaseApp's registry of initialised apps by name.
package firebaseapp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRegistry {
    public static final Map<String, Object> apps = new ConcurrentHashMap<>();

    public static Object getByName(String name) {
        Object app = apps.get(name.trim());
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }
}
