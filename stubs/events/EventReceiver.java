// Stand-in for Crashlytics' AnalyticsEventReceiver: told of each event that analytics logged.
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
