// Stand-in for the Facebook SDK's InstrumentData: one instrument report (a failure's reason and call stack), stored as JSON under its key.
package instrument;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstrumentData {
    public final String key;
    public final String type;
    public final long timestamp;
    public final String reason;
    public final String callstack;

    public InstrumentData(String key, String type, long timestamp, String reason, String callstack) {
        this.key = key;
        this.type = type;
        this.timestamp = timestamp;
        this.reason = reason;
        this.callstack = callstack;
    }

    public boolean isValid() {
        return key != null && callstack != null && timestamp > 0;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("type", type).put("timestamp", timestamp).put("reason", reason).put("callstack", callstack).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
