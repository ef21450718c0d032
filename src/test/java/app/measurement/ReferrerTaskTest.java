package app.measurement;

import static org.junit.Assert.*;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import callbacks.ActivityCallbacks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(context);
    private final MeasurementCore core = service.core;

    static Bundle property(String origin, String name, String value) {
        Bundle property = new Bundle();
        property.putString("origin", origin);
        property.putString("name", name);
        property.putString("value", value);
        return property;
    }

    @Test
    public void userPropertiesAreQueried() throws Exception {
        core.host.userProperties.add(property("app", "plan", "gold"));
        core.host.userProperties.add(property("app", "_internal", "1"));
        AtomicReference<List<Bundle>> result = new AtomicReference<>();
        EngagementTrackerTest.onWorker(core, () -> {
            new ReferrerTask(core.eventSender, result, "app", null, false, 0).run();
            return null;
        });
        assertEquals(1, result.get().size());
        BundleReceiver receiver = new BundleReceiver();
        EngagementTrackerTest.onWorker(core, () -> {
            new ReferrerTask(service, receiver, "app", null, true, 2).run();
            return null;
        });
        assertEquals("gold", receiver.bundle.getString("plan"));
        assertTrue(receiver.bundle.containsKey("_internal"));
    }

    @Test
    public void campaignsFromIntentAndReferrerAreLogged() throws Exception {
        core.host.userProperties.add(property("auto", "_ldl", "old"));
        Uri uri = Uri.parse("https://example.com/?utm_source=news&utm_campaign=spring");
        EngagementTrackerTest.onWorker(core, () -> {
            new ReferrerTask(new ActivityCallbacks(core.eventSender), true, uri, "auto", "gclid=G1&utm_source=ads").run();
            return null;
        });
        Bundle intent = core.host.events.get(0).params;
        assertEquals("news", intent.getString("source"));
        assertEquals("intent", intent.getString("_cis"));
        assertEquals("gclid=G1", intent.getString("_cer"));
        Bundle referrer = core.host.events.get(1).params;
        assertEquals("referrer", referrer.getString("_cis"));
        assertTrue(core.host.userProperties.isEmpty());
        assertTrue(core.sessionStore.prefs.getString("previous_campaign", "").contains("\"source\":\"ads\""));
    }
}
