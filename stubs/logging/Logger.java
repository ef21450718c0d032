// Stand-in for Crashlytics' Logger: writes to logcat under the FirebaseCrashlytics tag.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger instance = new Logger("FirebaseCrashlytics");
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warning(String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
