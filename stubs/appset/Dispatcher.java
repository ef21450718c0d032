// Stand-in for Play services' local app set ID client: the app's own ID store in the preferences
// file app_set_id_storage.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class Dispatcher {
    public final Context context;

    public Dispatcher(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetStoreException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetStoreException("Failed to store the app set ID last used time.");
        }
    }
}
