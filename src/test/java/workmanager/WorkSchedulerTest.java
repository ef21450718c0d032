package workmanager;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.PeriodicRequestBuilder;

@RunWith(RobolectricTestRunner.class)
public class WorkSchedulerTest {

    @Test
    public void periodicRequestRunsTheWorkerEachPeriodUntilCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        WorkScheduler scheduler = WorkScheduler.getInstance(app);
        scheduler.enqueueUnique("uniqueJob15", new PeriodicRequestBuilder(15L, TimeUnit.MINUTES).addTag("1").build());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(prefs.getString("LAST_UPD", null));

        // The worker throttles by wall-clock time, so LAST_UPD is cleared to see each next run.
        prefs.edit().remove("LAST_UPD").apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertNull(prefs.getString("LAST_UPD", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNotNull(prefs.getString("LAST_UPD", null));

        scheduler.cancelAll();
        prefs.edit().remove("LAST_UPD").apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertNull(prefs.getString("LAST_UPD", null));
    }
}
