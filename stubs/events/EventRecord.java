// Stand-in for Facebook's AppEvent: one logged app event as JSON.
package events;

import org.json.JSONObject;

public final class EventRecord {
    public JSONObject json;
}
