package app.crashshield;

import static org.junit.Assert.*;

import com.facebook.FacebookSdk;
import instrument.InstrumentData;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reports.InstrumentDataBuilder;
import reports.ReportStore;
import sdkinternal.ReportFileFilter;

@RunWith(RobolectricTestRunner.class)
public class CrashShieldHandlerTest {

    @Test
    public void reportThrowableStoresAValidReport() {
        FacebookSdk.applicationContext = RuntimeEnvironment.getApplication();
        CrashShieldHandler.enabled = true;
        CrashShieldHandler.reportThrowable(new IllegalStateException("boom"), "source");
        CrashShieldHandler.enabled = false;
        assertTrue(CrashShieldHandler.trackedObjects.remove("source"));
        File[] reports = ReportStore.getReportsDir().listFiles(new ReportFileFilter(1));
        InstrumentData data = InstrumentDataBuilder.read(reports[0]);
        assertTrue(data.isValid() && data.reason.contains("boom"));
    }

    @Test
    public void reportsFromTwoThreadsAreAllTracked() throws Exception {
        FacebookSdk.applicationContext = null;
        CrashShieldHandler.enabled = true;
        List<List<Object>> sources = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 2; t++) {
            List<Object> own = new ArrayList<>();
            sources.add(own);
            threads.add(new Thread(() -> {
                for (int i = 0; i < 20000; i++) {
                    Object source = new Object();
                    own.add(source);
                    CrashShieldHandler.reportThrowable(new IllegalStateException(), source);
                }
            }));
        }
        for (Thread thread : threads) {
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        CrashShieldHandler.enabled = false;
        for (List<Object> own : sources) {
            assertTrue(CrashShieldHandler.trackedObjects.containsAll(own));
            CrashShieldHandler.trackedObjects.removeAll(own);
        }
    }
}
