package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The place flag values are stored on the device; set once a core exists. */
public final class ConfigContext {
    public static volatile ConfigContext current;
    public final SharedPreferences prefs;

    public ConfigContext(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.flags", Context.MODE_PRIVATE);
    }

    public static Object read(String name, Object defaultValue) {
        ConfigContext context = current;
        if (context == null) {
            throw new IllegalStateException("No flag store");
        }
        Object value = context.prefs.getAll().get(name);
        if (value == null) {
            return defaultValue;
        }
        // Preferences hold no doubles, so a double flag is stored as a float.
        return defaultValue instanceof Double ? (Object) ((Number) value).doubleValue() : value;
    }
}
