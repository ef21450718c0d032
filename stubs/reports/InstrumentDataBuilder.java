// Stand-in for the Facebook SDK's InstrumentData.Builder: builds an instrument report from a throwable, or reads a stored one back.
package reports;

import android.util.Log;

import instrument.InstrumentData;
import instrument.InstrumentType;

import org.json.JSONObject;

import java.io.File;

public final class InstrumentDataBuilder {

    public static InstrumentData build(Throwable throwable, InstrumentType type) {
        long timestamp = System.currentTimeMillis() / 1000;
        Throwable root = throwable;
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        return new InstrumentData(type.prefix + timestamp + ".json", type.name(), timestamp, root.toString(), Log.getStackTraceString(throwable));
    }

    public static InstrumentData read(File file) {
        JSONObject json = ReportStore.readReport(file.getName());
        if (json == null) {
            return new InstrumentData(file.getName(), null, 0, null, null);
        }
        return new InstrumentData(file.getName(), json.optString("type", null), json.optLong("timestamp", 0), json.optString("reason", null), json.optString("callstack", null));
    }
}
