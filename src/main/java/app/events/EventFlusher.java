package app.events;

import android.util.Log;

import com.facebook.GraphResponse;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Sends the logged events to the app's activities; they stay queued when sending fails. */
public final class EventFlusher {
    public static final List<JSONObject> queue = Collections.synchronizedList(new ArrayList<>());

    public static void flush(int reason) {
        List<JSONObject> events;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return;
            }
            events = new ArrayList<>(queue);
        }
        Log.d("AppEvents", "Flushing " + events.size() + " events, reason " + reason);
        Map<String, Object> body = new HashMap<>();
        body.put("event", "CUSTOM_APP_EVENTS");
        body.put("custom_events", new JSONArray(events));
        GraphResponse response = GraphRequest.newPostRequest(null, FacebookSdk.applicationId + "/activities", new JSONObject(body), null).executeAndWait();
        if (response.error == null) {
            queue.removeAll(events);
        }
    }
}
