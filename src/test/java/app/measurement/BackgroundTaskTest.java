package app.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import app.diskcache.DiskCache;
import app.events.EventFlusher;
import app.events.EventLogger;
import app.sdkinternal.ProfileDataCache;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.ProfileManager;
import com.google.android.gms.measurement.internal.zzaw;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clientCallThrowsAndSnapshotIsEncoded() throws Exception {
        MeasurementCore core = new MeasurementCore(context);
        ExecutionException clientSide = assertThrows(ExecutionException.class, () -> EngagementTrackerTest.onWorker(core,
                new BackgroundTask(new ClientBinder(core.host), new zzaw("e", null, "app", 0L), "app")));
        assertEquals("Unexpected call on client side", clientSide.getCause().getMessage());
        View view = new View(context);
        assertEquals("", new BackgroundTask(new WeakReference<>(view), 2).call());
        view.setBackgroundColor(Color.RED);
        view.layout(0, 0, 8, 8);
        assertTrue(Base64.decode((String) new BackgroundTask(new WeakReference<>(view), 2).call(), 0).length > 0);
    }

    @Test
    public void cachedTokenAndProfileAreRestored() throws Exception {
        FacebookSdk.applicationContext = context;
        FacebookSdk.applicationId = "123";
        AccessTokenManager.getInstance().store.preferences.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken",
                "{\"token\":\"tok\",\"expires_at\":" + (System.currentTimeMillis() + 60000) + "}").commit();
        ProfileDataCache.entries.put("tok", new JSONObject("{\"id\":\"7\",\"name\":\"Ann\"}"));
        new BackgroundTask(context, 3).call();
        assertEquals("Ann", ProfileManager.getInstance().currentProfile.json.getString("name"));
        assertTrue(ProfileManager.getInstance().store.preferences.getString("com.facebook.ProfileManager.CachedProfile", "").contains("Ann"));
        EventLogger.executor.submit(() -> null).get();
        shadowOf(Looper.getMainLooper()).idle();
        // graph.facebook.com can't be reached, so the SDK's start event stays queued
        assertEquals("fb_sdk_initialize", EventFlusher.queue.get(EventFlusher.queue.size() - 1).getString("_eventName"));
    }

    @Test
    public void diskCacheIsTrimmedAndJournalRebuilt() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        for (String name : new String[]{"a", "b", "c"}) {
            Files.write(new File(dir, name).toPath(), new byte[10]);
            new File(dir, name).setLastModified(name.charAt(0) * 1000L);
        }
        DiskCache cache = new DiskCache(dir, 15);
        cache.pendingOperations = 1999;
        new BackgroundTask(cache, 5).call();
        assertEquals(0, cache.pendingOperations);
        assertEquals("CLEAN c 10\n", new String(Files.readAllBytes(new File(dir, "journal").toPath())));
    }
}
