package app.core;

import static org.junit.Assert.*;

import com.facebook.FacebookSdk;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MonitoringConfigTest {

    @Test
    public void fetchAnswersAsTheUnreachableServerDoes() {
        FacebookSdk.applicationContext = RuntimeEnvironment.getApplication();
        FacebookSdk.applicationId = "123";
        assertNull(MonitoringConfig.fetchMonitoringConfig());
        assertTrue(ShadowLog.getLogsForTag("GraphRequest").get(0).msg.contains("monitoring_config"));
    }

    @Test
    public void parseSampleRatesSkipsDefault() throws Exception {
        MonitoringConfig.parseSampleRates(new JSONObject("{\"monitoring_config\":{\"sample_rates\":[{\"key\":\"default\",\"value\":1},{\"key\":\"net\",\"value\":5}]}}"));
        assertEquals(5, MonitoringConfig.sampleRates.get("net"));
        assertFalse(MonitoringConfig.sampleRates.containsKey("default"));
    }
}
