package app.signin;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import gmscommon.TelemetryConfigManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the API client connections and handles their messages: 3 clears their failures, 5 records
 * a client's failure, 18 queues a telemetry record for the next batch.
 */
public final class ApiManager implements Handler.Callback {
    public final Handler handler;
    public final Map connections = new ConcurrentHashMap();
    public final List telemetryBatch = new ArrayList();

    public ApiManager(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public boolean canLogTelemetry() {
        RootTelemetryConfiguration config = TelemetryConfigManager.getInstance().config;
        return config == null || config.methodInvocationTelemetryEnabled;
    }

    public void reportFailure(ConnectionResult result, int clientId) {
        handler.sendMessage(handler.obtainMessage(5, clientId, 0, result));
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
            case 5:
                for (Object value : connections.values()) {
                    ClientConnection connection = (ClientConnection) value;
                    if (msg.what == 3 || connection.clientId == msg.arg1) {
                        connection.lastFailure = (ConnectionResult) msg.obj;
                    }
                }
                return true;
            case 18:
                telemetryBatch.add(msg.obj);
                return true;
            default:
                return false;
        }
    }
}
