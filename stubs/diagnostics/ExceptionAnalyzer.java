// Stand-in for the Facebook SDK's ExceptionAnalyzer: stores an analysis report naming the app library packages (app.*) the throwable passed through.
package diagnostics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import reports.ReportStore;

public final class ExceptionAnalyzer {

    public static void analyze(Throwable throwable) {
        Set<String> packages = new LinkedHashSet<>();
        for (Throwable t = throwable; t != null; t = t.getCause() == t ? null : t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                String[] parts = frame.getClassName().split("\\.");
                if (parts.length > 2 && parts[0].equals("app")) {
                    packages.add(parts[0] + "." + parts[1]);
                }
            }
        }
        if (packages.isEmpty()) {
            return;
        }
        long timestamp = System.currentTimeMillis() / 1000;
        try {
            ReportStore.write("analysis_log_" + timestamp + ".json", new JSONObject().put("feature_names", new JSONArray(packages)).put("timestamp", timestamp).toString());
        } catch (JSONException e) {
            // nothing to store
        }
    }
}
