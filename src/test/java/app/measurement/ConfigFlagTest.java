package app.measurement;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class ConfigFlagTest {
    @Test
    public void overrideDefaultCacheAndRefresh() throws Exception {
        ConfigContext.current = null;
        assertEquals(5, Flags.TEST_INT.get(5));
        assertEquals(-2, Flags.TEST_INT.get(null));

        ConfigContext.current = new ConfigContext(RuntimeEnvironment.getApplication());
        ConfigContext.current.prefs.edit().putInt("measurement.test.int_flag", 9).putLong("measurement.test.long_flag", 4L).commit();
        // the main thread only reads the (empty) cache
        assertEquals(-2, Flags.TEST_INT.get(null));
        // a worker reads the source and refreshes every flag's cache
        assertEquals(9, CompletableFuture.supplyAsync(() -> Flags.TEST_INT.get(null)).get());
        assertEquals(4L, Flags.TEST_LONG.value);
        assertEquals(9, Flags.TEST_INT.get(null));
        assertEquals("---", CompletableFuture.supplyAsync(() -> Flags.TEST_STRING.get(null)).get());
        ConfigContext.current = null;
        for (ConfigFlag flag : Flags.ALL) {
            flag.value = null;
        }
    }
}
