package app.measurement;

import static org.junit.Assert.*;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import app.events.EventFlusher;
import com.facebook.FacebookSdk;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;
import menu.ActionMenu;
import menu.CascadingPopup;
import menu.MenuInfo;
import model.ModelManager;
import popup.HoverHandler;
import prediction.FeatureExtractor;
import prediction.PredictionHistory;
import prediction.PredictionListener;
import scheduling.QueueEntry;
import sdkinternal.SdkUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ServiceTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(context);
    private final MeasurementCore core = service.core;

    @Test
    public void serviceCallsQueryAndBundle() throws Exception {
        core.host.conditionalProperties.add(ReferrerTaskTest.property("app", "tier", "1"));
        AtomicReference<List<Bundle>> result = new AtomicReference<>();
        BundleReceiver queried = new BundleReceiver();
        BundleReceiver noService = new BundleReceiver();
        BundleReceiver unavailable = new BundleReceiver();
        zzaw event = new zzaw("buy", new Bundle(), "app", 1L);
        EngagementTrackerTest.onWorker(core, () -> {
            new ServiceTask(core.serviceClient(), event, "app", noService, 1).run();
            new ServiceTask(core.eventSender, result, "app", null, 0).run();
            new ServiceTask(service, queried, "app", "tier", 3).run();
            new ServiceTask(service, unavailable, event, "app").run();
            return null;
        });
        assertEquals("1", result.get().get(0).getString("value"));
        assertEquals(1, queried.bundle.getParcelableArrayList("r").size());
        assertNull(noService.bundle.getByteArray("r"));
        assertTrue(PriorityTaskTest.logged(Log.ERROR, "Discarding data. Failed to send event to service to bundle"));
        // Play services is not installed, so bundling is skipped with an empty answer
        assertEquals(0, unavailable.bundle.getByteArray("r").length);
    }

    @Test
    public void submenuItemActionRunsWithAnOpenMenu() {
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        MenuItem item = menu.addSubMenu(0, 5, 0, "More").getItem();
        int[] clicks = {0};
        item.setOnMenuItemClickListener(clicked -> ++clicks[0] > 0);
        MenuInfo open = new MenuInfo(new ActionMenu(menu));
        new ServiceTask(new HoverHandler(new CascadingPopup()), open, item, new ActionMenu(menu), 4).run();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void buttonPredictionIsRecordedAndLogged() throws Exception {
        FacebookSdk.applicationContext = context;
        EventFlusher.queue.clear();
        String appName = SdkUtils.appName(context).toLowerCase();
        ModelManager.model.put(FeatureExtractor.textFeature("Add to cart", "Cart", appName), "fb_mobile_add_to_cart");
        new ServiceTask(new PredictionListener("Cart"), new JSONObject(), "Add to cart", "path1", 5).run();
        new ServiceTask(new PredictionListener("Cart"), new JSONObject(), "Close", "path2", 5).run();
        assertEquals("other", PredictionHistory.predictions.get("path2"));
        assertEquals(1, EventFlusher.queue.size());
        assertEquals("fb_mobile_add_to_cart", EventFlusher.queue.get(0).getString("_eventName"));
    }

    @Test
    public void sweepEmptiesTheQueue() {
        ServiceTask sweep = new ServiceTask(1L, null);
        ((Queue<QueueEntry>) sweep.second).add(new QueueEntry());
        sweep.run();
        assertTrue(((Queue<QueueEntry>) sweep.second).isEmpty());
    }
}
