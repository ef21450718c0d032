package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The measurement state kept across launches. */
public final class SessionStore {
    public final SharedPreferences prefs;
    public final LongPref engagementTime;

    public SessionStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        engagementTime = new LongPref("last_engagement_time");
    }

    public final class LongPref {
        private final String key;

        LongPref(String key) {
            this.key = key;
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }
}
