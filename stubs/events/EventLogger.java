// Stand-in for Crashlytics' AnalyticsEventLogger: logs an analytics event.
package events;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(Bundle params);
}
