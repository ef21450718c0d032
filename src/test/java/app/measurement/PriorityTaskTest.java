package app.measurement;

import static org.junit.Assert.*;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class PriorityTaskTest {
    static boolean logged(int level, String text) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.type == level && item.msg.contains(text));
    }

    @Test
    public void ordersWarnsAndLogsFailures() throws Exception {
        MeasurementCore core = new MeasurementCore(RuntimeEnvironment.getApplication());
        ExecutorHub hub = core.executor;
        PriorityTask low = new PriorityTask(hub, () -> { }, false, "low");
        PriorityTask later = new PriorityTask(hub, () -> { }, false, "later");
        PriorityTask high = new PriorityTask(hub, () -> { }, true, "high");
        assertEquals(-1, high.compareTo(low));
        assertEquals(-1, low.compareTo(later));

        ExecutorHub.taskCounter.set(Long.MAX_VALUE);
        PriorityTask last = new PriorityTask(hub, () -> { }, false, "last");
        assertTrue(logged(Log.ERROR, "Tasks index overflow"));
        ExecutorHub.taskCounter.set(Long.MAX_VALUE);
        assertEquals(0, last.compareTo(new PriorityTask(hub, () -> { }, false, "same")));
        assertTrue(logged(Log.WARN, "Two tasks share the same index. index: " + Long.MAX_VALUE));
        ExecutorHub.taskCounter.set(0);

        Future failing = hub.submit(() -> { throw new IllegalStateException("boom"); });
        assertThrows(ExecutionException.class, failing::get);
        assertTrue(logged(Log.ERROR, "Task exception on worker thread: java.lang.IllegalStateException: boom"));
    }
}
