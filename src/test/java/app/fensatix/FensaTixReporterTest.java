package app.fensatix;

import static org.junit.Assert.*;

import com.facebook.m_2;
import instrument.InstrumentData;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reports.InstrumentDataBuilder;
import reports.ReportStore;
import sdkinternal.ReportFileFilter;

@RunWith(RobolectricTestRunner.class)
public class FensaTixReporterTest {

    @Test
    public void reportThrowableStoresAValidReport() {
        m_2.h = RuntimeEnvironment.getApplication();
        FensaTixReporter.enabled = true;
        FensaTixReporter.reportThrowable(new IllegalStateException("boom"), "source");
        FensaTixReporter.enabled = false;
        assertTrue(FensaTixReporter.trackedObjects.remove("source"));
        File[] reports = ReportStore.getReportsDir().listFiles(new ReportFileFilter(1));
        InstrumentData data = InstrumentDataBuilder.read(reports[0]);
        assertTrue(data.isValid() && data.reason.contains("boom"));
    }
}
