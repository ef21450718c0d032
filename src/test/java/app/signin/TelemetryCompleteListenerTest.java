package app.signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.RequestException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.tasks.zzw;
import gmscommon.BaseClient;
import gmscommon.TelemetryConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TelemetryCompleteListenerTest {
    private final ApiManager manager = new ApiManager(Looper.getMainLooper());
    private final ClientKey key = new ClientKey("auth");
    private final BaseClient client = new BaseClient(42);
    private final ClientConnection connection = new ClientConnection(client, 1);

    @Before
    public void setUp() {
        manager.connections.put(key, connection);
    }

    @After
    public void tearDown() {
        TelemetryConfigManager.getInstance().config = null;
    }

    private MethodInvocation complete(zzw task, long startMs) {
        int before = manager.telemetryBatch.size();
        new TelemetryCompleteListener(manager, 7, key, startMs, 0).onComplete(task);
        shadowOf(Looper.getMainLooper()).idle();
        return manager.telemetryBatch.size() == before ? null : ((TelemetryRecord) manager.telemetryBatch.get(before)).invocation;
    }

    private static zzw task(Exception e) {
        zzw task = new zzw();
        if (e == null) {
            task.setResult("x");
        } else {
            task.setException(e);
        }
        return task;
    }

    @Test
    public void recordCarriesTheOutcomeCodes() {
        zzw ok = task(null);
        MethodInvocation success = complete(ok, 0);
        assertEquals(0, success.statusCode);
        assertEquals(42, success.serviceId);
        assertEquals(-1, success.latency);
        MethodInvocation apiFailure = complete(task(new RequestException(new Status(8, null, new ConnectionResult(7)))), 0);
        assertEquals(8, apiFailure.statusCode);
        assertEquals(7, apiFailure.connectionStatus);
        assertEquals(101, complete(task(new IOException()), 0).statusCode);
        zzw cancelled = task(new IOException());
        cancelled.canceled = true;
        assertEquals(100, complete(cancelled, 0).statusCode);
        MethodInvocation timed = complete(ok, 1234L);
        assertEquals(1234L, timed.startTime);
        assertTrue(timed.latency >= 0);
    }

    @Test
    public void connectionConfigFiltersAndLimitsCalls() {
        TelemetryConfigManager.getInstance().config = new RootTelemetryConfiguration(1, true, true, 5000, 100);
        client.connectionInfo = new zzj(new ConnectionTelemetryConfiguration(true, false, null, 1, new int[]{9}));
        assertNull(TelemetryCompleteListener.getTelemetryConfig(connection, client, 9));
        client.connectionInfo = new zzj(new ConnectionTelemetryConfiguration(true, false, new int[]{3}, 1, null));
        assertNull(TelemetryCompleteListener.getTelemetryConfig(connection, client, 7));
        client.connectionInfo = new zzj(new ConnectionTelemetryConfiguration(true, false, null, 1, null));
        zzw ok = task(null);
        assertNotNull(complete(ok, 0));
        assertEquals(1, ((TelemetryRecord) manager.telemetryBatch.get(0)).version);
        assertNull(complete(ok, 0));
        TelemetryConfigManager.getInstance().config = new RootTelemetryConfiguration(1, false, true, 5000, 100);
        connection.loggedCalls = 0;
        assertNull(complete(ok, 0));
    }
}
