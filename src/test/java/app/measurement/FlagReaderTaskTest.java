package app.measurement;

import static org.junit.Assert.*;

import com.google.android.gms.internal.measurement.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FlagReaderTaskTest {
    @Test
    public void readsEachTestFlagForTheAppId() {
        MeasurementCore core = new MeasurementCore(RuntimeEnvironment.getApplication());
        core.identity().appId = "1:42:android:ab";
        core.host.session.configs.put("1:42:android:ab", new AppConfig(Map.of(
                "measurement.test.boolean_flag", "true", "measurement.test.string_flag", "on",
                "measurement.test.long_flag", "12", "measurement.test.int_flag", "nope",
                "measurement.test.double_flag", "2.5"), Collections.emptyList()));
        Object[] expected = {true, "on", 12L, -2, 2.5};
        for (int kind = 0; kind < 5; kind++) {
            AtomicReference result = new AtomicReference();
            new FlagReaderTask(core.eventSender, result, kind).run();
            // an unparsable int setting falls back to the flag's default
            assertEquals(expected[kind], result.get());
        }
    }
}
