package app.signin;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;

import gmsapi.ApiClient;
import api.RequestException;
import gmscommon.BaseClient;
import gmscommon.TelemetryConfigManager;
import tasks.CompleteListener;

public final class TelemetryCompleteListener implements CompleteListener {
    public final int apiId;
    public final ApiManager manager;
    public final ClientKey key;
    public final long delayMs;
    public final long startTimeMs;

    /**
     * delayMs is a wall-clock time and startTimeMs an elapsedRealtime reading; only a delayMs
     * above zero turns on timing data.
     */
    public TelemetryCompleteListener(ApiManager manager, int apiId, ClientKey key, long delayMs, long startTimeMs) {
        this.manager = manager;
        this.apiId = apiId;
        this.key = key;
        this.delayMs = delayMs;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns the per-connection telemetry config only if it is enabled, allows this methodKey and
     * the connection has logged fewer calls than the config's limit; otherwise returns null.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(ClientConnection connection, BaseClient client, int methodKey) {
        zzj connectionInfo = client.connectionInfo;
        ConnectionTelemetryConfiguration config = null;
        if (connectionInfo != null) {
            config = connectionInfo.telemetryConfiguration;
        }
        // An allow list, when present, takes over: a key absent from it yields null. The
        // disallow list is read only when there is no allow list.
        if (config != null && config.methodInvocationTelemetryEnabled) {
            int[] allowedKeys = config.methodKeyAllowlist;
            int i = 0;
            if (allowedKeys != null) {
                int length = allowedKeys.length;
                while (true) {
                    if (i >= length) {
                        return null;
                    } else if (allowedKeys[i] == methodKey) {
                        break;
                    } else {
                        i++;
                    }
                }
            } else {
                int[] disallowedKeys = config.methodKeyDisallowlist;
                if (disallowedKeys != null) {
                    int length = disallowedKeys.length;
                    while (true) {
                        if (i >= length) {
                            break;
                        } else if (disallowedKeys[i] == methodKey) {
                            return null;
                        } else {
                            i++;
                        }
                    }
                }
            }
            // With loggedCalls at 5 and a limit of 5, null comes back, so each connection logs at
            // most that many calls.
            if (connection.loggedCalls < config.maxMethodInvocationsLogged) {
                return config;
            }
        }

        return null;
    }

    @Override
    public final void onComplete(Task task) {
        boolean logTiming;
        int serviceId;
        int version;
        int batchPeriod;
        int maxInBatch;
        int statusCode;
        int connectionStatus;
        long startTime;
        long endTime;
        int latency;
        // Nothing is built or sent while the manager refuses telemetry, or while a root config
        // exists with method invocation telemetry off.
        if (!manager.canLogTelemetry()) {
            return;
        }
        RootTelemetryConfiguration rootConfig = TelemetryConfigManager.getInstance().config;
        if (rootConfig != null && !rootConfig.methodInvocationTelemetryEnabled) {
            return;
        }
        ClientConnection connection = (ClientConnection) manager.connections.get(key);
        if (connection != null) {
            ApiClient apiClient = connection.client;
            if (apiClient instanceof BaseClient) {
                BaseClient client = (BaseClient) apiClient;
                boolean hasStart = delayMs > 0;
                serviceId = client.serviceId;
                if (rootConfig != null) {
                    logTiming = hasStart & rootConfig.methodTimingTelemetryEnabled;
                    batchPeriod = rootConfig.batchPeriodMillis;
                    maxInBatch = rootConfig.maxMethodInvocationsInBatch;
                    version = rootConfig.version;
                    // Per-method settings replace the root ones only once the client has
                    // connection info and is not still connecting; a null per-method config drops
                    // the record.
                    if (client.connectionInfo != null && !client.isConnecting()) {
                        ConnectionTelemetryConfiguration methodConfig = getTelemetryConfig(connection, client, apiId);
                        if (methodConfig == null) {
                            return;
                        }
                        connection.loggedCalls++;
                        logTiming = methodConfig.methodTimingTelemetryEnabled && delayMs > 0;
                        maxInBatch = methodConfig.maxMethodInvocationsLogged;
                    }
                } else {
                    // With no root config, defaults apply: version 0, batch period 5000, at most
                    // 100 per batch.
                    logTiming = hasStart;
                    version = 0;
                    batchPeriod = 5000;
                    maxInBatch = 100;
                }
                // Status codes: 0 for success, 100 for a canceled task, the Status code for a
                // RequestException, and 101 for any other exception. connectionStatus is -1 unless a
                // ConnectionResult is attached.
                if (task.isSuccessful()) {
                    statusCode = 0;
                    connectionStatus = 0;
                } else if (((zzw) task).canceled) {
                    statusCode = 100;
                    connectionStatus = -1;
                } else {
                    Exception exception = task.getException();
                    if (exception instanceof RequestException) {
                        Status status = ((RequestException) exception).status;
                        statusCode = status.statusCode;
                        ConnectionResult connectionResult = status.connectionResult;
                        if (connectionResult != null) {
                            connectionStatus = connectionResult.statusCode;
                        } else {
                            connectionStatus = -1;
                        }
                    } else {
                        statusCode = 101;
                        connectionStatus = -1;
                    }
                }
                // Without timing, start and end are 0 and latency is -1, so a record with no
                // timing can be told apart from a zero-length call.
                if (logTiming) {
                    startTime = delayMs;
                    endTime = System.currentTimeMillis();
                    // Latency comes from elapsedRealtime, not wall clock, so it is not affected by
                    // clock changes. The cast to int cuts off spans longer than about 24 days.
                    latency = (int) (SystemClock.elapsedRealtime() - startTimeMs);
                } else {
                    endTime = 0;
                    startTime = 0;
                    latency = -1;
                }
                MethodInvocation invocation = new MethodInvocation(apiId, statusCode, connectionStatus, startTime, endTime, null, null, serviceId, latency);
                Handler handler = manager.handler;
                // Message 18 hands the record to the manager's handler thread, which sends the
                // data in batches.
                handler.sendMessage(handler.obtainMessage(18, new TelemetryRecord(invocation, version, batchPeriod, maxInBatch)));
            }
        }
    }
}
