package app.events;

import android.content.Context;
import android.os.Bundle;

/** Kind 2 logs that the SDK started in the app. */
public final class EventLoggerTask implements Runnable {
    public final EventLogger logger;

    public EventLoggerTask(int kind, Context context, EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public void run() {
        Bundle params = new Bundle();
        params.putInt("core_lib_included", 1);
        logger.logEvent("fb_sdk_initialize", params);
    }
}
