// Stand-in for Facebook's RemoteServiceWrapper: sends app events to the Facebook app's service. The
// Facebook app is not on this device, so the events are dropped and false comes back.
package geometry;

import android.util.Log;

import events.EventRecord;

import org.json.JSONArray;

import java.util.List;

public final class GeoMath {
    public static boolean process(int eventType, String applicationId, List<EventRecord> events) {
        JSONArray payload = new JSONArray();
        for (EventRecord event : events) {
            payload.put(event.json);
        }
        Log.d("RemoteServiceWrapper", "Facebook app service not available; type " + eventType + " events for " + applicationId + " dropped: " + payload);
        return false;
    }
}
