package app.events;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Logs the app's events for Facebook: they wait in the flusher's queue until sent. */
public final class EventLogger {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public EventLogger(Context context, String appId) {
    }

    public void logEvent(String name, Bundle params) {
        Map<String, Object> event = new HashMap<>();
        for (String key : params.keySet()) {
            event.put(key, String.valueOf(params.get(key)));
        }
        event.put("_eventName", name);
        event.put("_logTime", System.currentTimeMillis() / 1000);
        EventFlusher.queue.add(new JSONObject(event));
    }
}
