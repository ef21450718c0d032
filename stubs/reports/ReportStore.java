// Stand-in for the Facebook SDK's InstrumentUtility: the instrument report files in the app's cache and their upload to the graph API.
package reports;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ReportStore {

    // Null until the SDK has its context.
    public static File getReportsDir() {
        if (FacebookSdk.applicationContext == null) {
            return null;
        }
        File dir = new File(FacebookSdk.applicationContext.getCacheDir(), "instrument");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public static JSONObject readReport(String fileName) {
        File dir = getReportsDir();
        if (dir == null) {
            return null;
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static void write(String fileName, String content) {
        File dir = getReportsDir();
        if (dir == null) {
            return;
        }
        try {
            Files.write(new File(dir, fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // an unwritable report is dropped
        }
    }

    public static void delete(String fileName) {
        File dir = getReportsDir();
        if (dir != null) {
            new File(dir, fileName).delete();
        }
    }

    // Posts the reports under key to the app's instruments edge; the callback hears the answer.
    public static void sendReports(String key, JSONArray reports, GraphRequest.Callback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        GraphRequest.newPostRequest(null, FacebookSdk.applicationId + "/instruments", params, callback).executeAsync();
    }
}
