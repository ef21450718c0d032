// Stand-in for Crashlytics' origin logger over Firebase Analytics: logs the app exception event
// _ae and, as Analytics does for its listeners, passes each logged event to the registered receivers.
package analyticsevents;

import android.os.Bundle;

import events.EventLogger;
import events.EventReceiver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsEventLogger implements EventLogger {
    public final List<EventReceiver> receivers = new CopyOnWriteArrayList<>();

    @Override
    public void logEvent(Bundle params) {
        for (EventReceiver receiver : receivers) {
            receiver.onEvent("_ae", params);
        }
    }
}
