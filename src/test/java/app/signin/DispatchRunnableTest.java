package app.signin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Looper;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.crashlytics.StateTracker;
import appset.Dispatcher;
import app.crashshield.CrashShieldHandler;
import appsetinfo.AppSetIdInfo;
import authflow.FlowController;
import authrefresh.TokenRefresher;
import availability.AvailabilityChecker;
import callbacks.FutureListener;
import clientconfig.ClientConfig;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.firebase_auth_api.AuthFlowResponse;
import com.google.android.gms.internal.firebase_auth_api.zzwv;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import constraints.ConstraintWatcher;
import executors.SerialExecutor;
import firebaseapp.AppRegistry;
import futureutil.TrackedFuture;
import geometry.GeoMath;
import gmscommon.AccessorStub;
import gmscommon.BaseClient;
import payloads.Payload;
import recreate.RecreatorReflection;
import settings.FetchedSettings;
import settings.SettingsFetcher;
import signinapi.SignInResultHandler;
import signinapi.SignInSession;
import tasks.CompletionSource;
import work.RetryResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    private final ApiManager manager = new ApiManager(Looper.getMainLooper());

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ResolutionLifecycleHelper startedHelper(Activity activity) {
        ResolutionLifecycleHelper helper = new ResolutionLifecycleHelper(new LifecycleHost(activity), manager, new AvailabilityChecker());
        helper.started = true;
        return helper;
    }

    @Test
    public void signInFromConnectionToResult() {
        BaseClient client = new BaseClient(1);
        SignInCallbacks callbacks = new SignInCallbacks(app, null, new ClientConfig(Collections.singleton("email")));
        callbacks.resultHandler = new SignInResultHandler(client, true, seen::add);
        callbacks.signInClient = new SignInSession();
        callbacks.onConnected();
        assertSame(callbacks, callbacks.signInClient.pendingCallbacks);
        AccessorStub accessor = new AccessorStub();
        new DispatchRunnable(0, callbacks, new zak(new ConnectionResult(0), new zav(accessor, new ConnectionResult(0)))).run();
        assertSame(accessor, client.accessor);
        assertEquals(Collections.singleton("email"), client.requestedScopes);
        assertNull(callbacks.signInClient.pendingCallbacks);
        ConnectionResult failure = new ConnectionResult(7);
        callbacks.onFailed(failure);
        assertEquals(Arrays.asList(failure), seen);
        callbacks.onConnected();
        callbacks.onSuspended(1);
        assertNull(callbacks.signInClient.pendingCallbacks);
    }

    @Test
    public void failureIsResolvedThroughGoogleApiActivityOrReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        new DispatchRunnable(1, startedHelper(activity), new FailedConnection(new ConnectionResult(4, resolution), 7)).run();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleApiActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertEquals(7, started.intent.getIntExtra("failing_client_id", 0));
        ClientConnection connection = new ClientConnection(null, 7);
        manager.connections.put(new ClientKey("api"), connection);
        new DispatchRunnable(1, startedHelper(activity), new FailedConnection(new ConnectionResult(8), 7)).run();
        idle();
        assertEquals(8, connection.lastFailure.statusCode);
    }

    @Test
    public void updatingPlayServicesShowsDialogUntilThePackageIsAdded() throws Exception {
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName("com.google.android.gms");
        app.getPackageManager().getPackageInstaller().createSession(params);
        ResolutionLifecycleHelper helper = startedHelper(Robolectric.buildActivity(Activity.class).setup().get());
        helper.failedResolution.set(new Object());
        new DispatchRunnable(1, helper, new FailedConnection(new ConnectionResult(18), 7)).run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        app.sendBroadcast(new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:com.google.android.gms")));
        idle();
        assertFalse(dialog.isShowing());
        assertNull(helper.failedResolution.get());
    }

    @Test
    public void tokenRefreshFailingOnTheNetworkIsRetriedLater() throws Exception {
        AppRegistry.apps.put("app", "app-instance");
        FirebaseUser user = new FirebaseUser();
        user.tokenResponse = new zzwv("refresh-token");
        FirebaseAuth.getInstance("app-instance").currentUser = user;
        TokenRefresher refresher = new TokenRefresher("app", Looper.getMainLooper());
        refresher.refresh.run();
        for (int i = 0; i < 250 && refresher.retrySeconds == 30; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(60, refresher.retrySeconds);
    }

    @Test
    public void appEventFailureIsReportedAgainstGeoMath() {
        CrashShieldHandler.enabled = true;
        new DispatchRunnable(3, null, "app-id").run();
        CrashShieldHandler.enabled = false;
        assertTrue(CrashShieldHandler.trackedObjects.remove(GeoMath.class));
    }

    @Test
    public void authFlowStepsCompleteTheirSources() {
        CompletionSource step = new CompletionSource();
        CompletionSource source = new CompletionSource();
        new DispatchRunnable(7, source, (Callable<Task>) () -> step.task).run();
        step.setResult("token");
        idle();
        assertEquals("token", source.task.getResult(RuntimeException.class));
        CompletionSource flow = new CompletionSource();
        new DispatchRunnable(6, new FlowController(flow), new AuthFlowResponse("done")).run();
        assertEquals("done", flow.task.getResult(RuntimeException.class));
    }

    @Test
    public void unmetConstraintMakesTheTrackingWorkerRetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        ConstraintWatcher watcher = new ConstraintWatcher(Arrays.asList("w1"), worker);
        StateTracker tracker = new StateTracker(app, null);
        tracker.currentState = false;
        new DispatchRunnable(10, tracker, Arrays.asList(watcher)).run();
        new DispatchRunnable(14, worker, new TrackedFuture()).run();
        assertTrue(worker.future.get() instanceof RetryResult);
        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        TrackedFuture inner = new TrackedFuture();
        new DispatchRunnable(14, met, inner).run();
        inner.set("done");
        assertEquals("done", met.future.get());
    }

    @Test
    public void serialExecutorGoesOnAfterAThrowingTask() {
        List<Runnable> queue = new ArrayList<>();
        SerialExecutor serial = new SerialExecutor(queue::add);
        serial.execute(() -> { seen.add("a"); throw new IllegalStateException(); });
        serial.execute(() -> seen.add("b"));
        assertEquals(1, queue.size());
        assertThrows(IllegalStateException.class, () -> queue.get(0).run());
        queue.get(1).run();
        assertEquals(Arrays.asList("a", "b"), seen);
    }

    @Test
    public void loginButtonShowsFetchedTooltip() {
        LoginButton button = new LoginButton(Robolectric.buildActivity(Activity.class).setup().get(), null);
        SettingsFetcher.cache.put("fb-app", new FetchedSettings(true, "Log in faster"));
        new DispatchRunnable(13, button, "fb-app").run();
        idle();
        assertEquals("Log in faster", ShadowToast.getTextOfLatestToast());
    }

    public void stop(Object token, boolean saveState, String reason) {
        seen.add(token + " " + saveState + " " + reason);
    }

    @Test
    public void recreationStopsTheActivityWithItsReason() throws Exception {
        Method platform = RecreatorReflection.stopWithReasonMethod;
        RecreatorReflection.stopWithReasonMethod = getClass().getMethod("stop", Object.class, boolean.class, String.class);
        try {
            new DispatchRunnable(17, "token", this).run();
        } finally {
            RecreatorReflection.stopWithReasonMethod = platform;
        }
        assertEquals(Arrays.asList("token false AppCompat recreation"), seen);
    }

    @Test
    public void futureListenerSkipsCancelledFuturesAndPayloadsAreDispatched() {
        TrackedFuture cancelled = new TrackedFuture();
        cancelled.cancel(false);
        TrackedFuture done = new TrackedFuture();
        done.set(1);
        FutureListener listener = (future, source) -> seen.add(future);
        new DispatchRunnable(18, listener, cancelled).run();
        new DispatchRunnable(18, listener, done).run();
        Payload payload = new Payload("p");
        new DispatchRunnable(19, (callbacks.ResultDispatcher) seen::add, payload).run();
        assertEquals(Arrays.asList(done, payload), seen);
    }

    private String appSetId(Dispatcher store) {
        CompletionSource source = new CompletionSource();
        new DispatchRunnable(20, source, store).run();
        return ((AppSetIdInfo) source.task.getResult(RuntimeException.class)).id;
    }

    @Test
    public void appSetIdIsReusedUntil390DaysUnused() {
        Dispatcher store = new Dispatcher(app);
        String id = appSetId(store);
        UUID.fromString(id);
        assertEquals(id, appSetId(store));
        assertTrue(Dispatcher.getPreferences(app).contains("app_set_id_creation_time"));
        Dispatcher.getPreferences(app).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391L * 86400000L).commit();
        assertNotEquals(id, appSetId(store));
    }
}
