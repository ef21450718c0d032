package app.measurement;

import static org.junit.Assert.*;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.internal.measurement.AppConfig;
import com.google.android.gms.internal.measurement.ScriptEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ActivityStateTest {
    private final MeasurementCore core = new MeasurementCore(RuntimeEnvironment.getApplication());

    @Test
    public void deferredInitStartsEngagementOnTheWorker() throws Exception {
        ActivityState state = core.activityState;
        new DeferredInit(state.dispatcher, 5000L, 7L).run();
        EngagementTrackerTest.onWorker(core, () -> null);
        assertEquals(Looper.getMainLooper(), state.handler.getLooper());
        assertEquals(5000L, state.tracker.firstTime);
        Object handler = state.handler;
        EngagementTrackerTest.onWorker(core, () -> {
            state.ensureHandler();
            return null;
        });
        assertSame(handler, state.handler);
    }

    @Test
    public void workerCrashIsLogged() throws Exception {
        Thread worker = (Thread) EngagementTrackerTest.onWorker(core, Thread::currentThread);
        worker.getUncaughtExceptionHandler().uncaughtException(worker, new OutOfMemoryError("full"));
        assertTrue(PriorityTaskTest.logged(Log.ERROR, "Uncaught exception on worker thread: java.lang.OutOfMemoryError: full"));
    }

    @Test
    public void entriesAndEnginesAreKeptPerKey() {
        SessionState session = new SessionState(core.host);
        session.entries = new androidx.collection.ArrayMap();
        EventEntry entry = session.getOrCreateEntry(1);
        assertSame(entry, session.getOrCreateEntry(1));
        assertNotSame(entry, session.getOrCreateEntry(2));

        core.host.session.configs.put("a", new AppConfig(Map.of(), List.of("script")));
        core.host.session.configs.put("b", new AppConfig(Map.of(), List.of()));
        EntryCache cache = new EntryCache(core.host.session);
        ScriptEngine engine = (ScriptEngine) cache.get("a");
        assertEquals(List.of("script"), engine.scripts);
        assertNull(cache.get("b"));
        assertNull(cache.get("c"));
    }
}
