package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzaw;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class EngagementTrackerTest {
    static Object onWorker(MeasurementCore core, Callable work) throws Exception {
        Object result = core.executor.submit(work).get();
        // the service connects in a task of its own; let it and the calls it runs finish
        core.executor.submit(() -> null).get();
        core.executor.submit(() -> null).get();
        return result;
    }

    @Test
    public void recordsEngagementOverOneSecondAndReschedules() throws Exception {
        MeasurementCore core = new MeasurementCore(RuntimeEnvironment.getApplication());
        EngagementTracker tracker = core.activityState.tracker;
        long start = tracker.firstTime;
        core.screenService.current = new Bundle();
        core.screenService.current.putString("_sn", "Home");
        assertEquals(false, onWorker(core, () -> tracker.recordEngagement(start + 500, false, false)));
        assertTrue(core.host.events.isEmpty());
        assertEquals(true, onWorker(core, () -> tracker.recordEngagement(start + 1500, false, false)));
        zzaw event = core.host.events.get(0);
        assertEquals("_e", event.name);
        assertEquals(1500L, event.params.getLong("_et"));
        assertEquals("Home", event.params.getString("_sn"));
        assertEquals(Duration.ofMillis(SystemClock.uptimeMillis()).plusHours(1), shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime());
        // a forced record under a second is sent
        assertEquals(true, onWorker(core, () -> tracker.recordEngagement(start + 1600, true, false)));
        assertEquals(100L, core.host.events.get(1).params.getLong("_et"));
    }

    @Test
    public void scheduledTasksRecordEngagementThenUpload() throws Exception {
        MeasurementCore core = new MeasurementCore(RuntimeEnvironment.getApplication());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        onWorker(core, () -> {
            core.activityState.tracker.task.onRun();
            return null;
        });
        assertEquals("_e", core.host.events.get(0).name);
        // the upload runs a minute later, from the main looper through the worker
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        onWorker(core, () -> null);
        assertTrue(PriorityTaskTest.logged(Log.VERBOSE, "Starting upload from DelayedRunnable"));
        assertTrue(PriorityTaskTest.logged(Log.WARN, "server unreachable. Events kept: 1"));
    }
}
