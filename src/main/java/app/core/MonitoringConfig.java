/*
 * Creates or reuses process-wide singletons when the class loads, then fetches and parses the
 * monitoring sample rates. The static block works through the MonitorQueue, the primary
 * UtilityHandler, the MonitorManager and the MultiRoleHandler instance in turn, each under its own
 * class lock, and wires the queue and handler into the manager held in config.
 * fetchMonitoringConfig makes a blocking Graph request for the monitoring_config field.
 * parseSampleRates copies the keyed integer rates from a JSON object of that shape into
 * sampleRates. Both methods do nothing when CrashShieldHandler.trackedObjects contains this class,
 * and they report other failures to CrashShieldHandler.
 */
package app.core;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import sdkinternal.Validator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crashshield.CrashShieldHandler;

public abstract class MonitoringConfig {

    public static boolean enabled = false;
    public static final MonitorManager config;
    // Sampling rates by key
    public static final HashMap sampleRates = new HashMap();

    static {
        new Random();
    }

    static {
        MonitorQueue sharedQueue;
        // Creates the instance lazily under the class lock, so concurrent callers share one queue,
        // which starts with an empty LinkedList of entries.
        synchronized (MonitorQueue.class) {
            if (MonitorQueue.instance == null) {
                MonitorQueue queue = new MonitorQueue(0, false);
                queue.entries = new LinkedList();
                MonitorQueue.instance = queue;
            }
            sharedQueue = MonitorQueue.instance;
        }

        UtilityHandler sharedHandler;
        synchronized (UtilityHandler.class) {
            if (UtilityHandler.primary == null) {
                UtilityHandler.primary = new UtilityHandler(0);
            }
            sharedHandler = UtilityHandler.primary;
        }

        MonitorManager previous = MonitorManager.instance;
        MonitorManager sharedManager;
        synchronized (MonitorManager.class) {
            if (MonitorManager.instance == null) {
                MonitorManager manager = new MonitorManager();
                Executors.newSingleThreadScheduledExecutor();
                // The queue and handler are filled in only if the new manager has them as null, so
                // values set by its constructor are kept.
                if (manager.queue == null) {
                    manager.queue = sharedQueue;
                }
                if (manager.handler == null) {
                    manager.handler = sharedHandler;
                }
                MonitorManager.instance = manager;
            }
            sharedManager = MonitorManager.instance;
        }
        config = sharedManager;

        synchronized (MultiRoleHandler.class) {
            // If MultiRoleHandler.class is tracked, creation is skipped and instance keeps
            // whatever value it had, which may be null.
            if (!CrashShieldHandler.trackedObjects.contains(MultiRoleHandler.class)) {
                try {
                    if (MultiRoleHandler.instance == null) {
                        MultiRoleHandler handler = new MultiRoleHandler(0);
                        new HashMap<>();
                        MultiRoleHandler.instance = handler;
                    }
                } catch (Throwable t) {
                    CrashShieldHandler.reportThrowable(t, MultiRoleHandler.class);
                }
            }
        }
        new AtomicLong(0L);
    }

    // Requests the monitoring config from the server
    public static JSONObject fetchMonitoringConfig() {
        // Callers must expect null here and also after any failure.
        if (CrashShieldHandler.trackedObjects.contains(MonitoringConfig.class)) {
            return null;
        }
        try {
            Bundle parameters = new Bundle();
            parameters.putString("fields", "monitoring_config");
            HashSet loggingBehaviors = FacebookSdk.loggingBehaviors;
            // Initialization is checked before FacebookSdk.applicationId is read for the request
            // path.
            Validator.ensureInitialized();
            GraphRequest request = new GraphRequest(null, FacebookSdk.applicationId, null, null, null);
            request.skipClientToken = true;
            request.parameters = parameters;
            // executeAndWait blocks the calling thread until the response arrives, so this must
            // not run where blocking is not allowed.
            return request.executeAndWait().jsonObject;
        } catch (Throwable t) {
            CrashShieldHandler.reportThrowable(t, MonitoringConfig.class);
            return null;
        }
    }

    // Parsing helper
    public static void parseSampleRates(JSONObject data) {
        if (CrashShieldHandler.trackedObjects.contains(MonitoringConfig.class)) {
            return;
        }
        try {
            // A missing monitoring_config or sample_rates, or an entry without key or value,
            // throws a JSONException that is dropped; entries read before it stay in sampleRates.
            // For example, [{"key":"a","value":5},{"key":"default","value":1}] leaves {a=5}. A
            // repeated key keeps its last value, and a null data is reported as a Throwable.
            JSONObject monitoringConfig = data.getJSONObject("monitoring_config");
            JSONArray rates = monitoringConfig.getJSONArray("sample_rates");
            for (int i = 0; i < rates.length(); i++) {
                JSONObject rate = rates.getJSONObject(i);
                String identifier = rate.getString("key");
                int value = rate.getInt("value");
                if (!"default".equals(identifier)) {
                    sampleRates.put(identifier, value);
                }
            }
        } catch (JSONException e) {
        } catch (Throwable t) {
            CrashShieldHandler.reportThrowable(t, MonitoringConfig.class);
        }
    }
}
