package app.signin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.bridge.MainHandler;
import app.core.DispatchCallback;
import app.crashlytics.AnalyticsBridge;
import app.crashlytics.StateTracker;
import app.crashshield.CrashShieldHandler;
import checks.Checks;
import appset.AppSetStoreException;
import appset.Dispatcher;
import appsetinfo.AppSetIdInfo;
import authcallbacks.TokenRefreshCallback;
import authflow.FlowCallback;
import authflow.FlowController;
import authrefresh.TokenRefresher;
import availability.AvailabilityChecker;
import availability.PackageChecks;
import callbacks.FutureListener;
import callbacks.ResultDispatcher;
import compat.ServiceStarter;
import constraints.ConstraintWatcher;
import events.EventRecord;
import executors.SerialExecutor;
import firebaseapp.AppRegistry;
import futures.PendingResult;
import futureutil.TrackedFuture;
import geometry.GeoMath;
import gmsapi.ApiClient;
import gmscommon.AccountAccessor;
import gmscommon.AccountAccessorProxy;
import gmscommon.ErrorMessages;
import helpers.UrlBuilder;
import ml.Classifier;
import payloads.Payload;
import recreate.LifecycleWatcher;
import recreate.RecreatorReflection;
import scheduling.DelayedScheduler;
import settings.FetchedSettings;
import settings.SettingsFetcher;
import signinapi.SignInResultHandler;
import tasks.CompletionSource;
import tasks.TaskExecutors;
import work.RetryResult;
import work.WorkLog;
import workmodel.WorkItem;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.GooglePlayServicesUpdatedReceiver;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.firebase_auth_api.AuthFlowResponse;
import com.google.android.gms.internal.firebase_auth_api.TokenRefreshRequest;
import com.google.android.gms.internal.firebase_auth_api.zzwv;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.allevik.MainActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * One Runnable class for many posted tasks: action picks the branch, and target and argument are
 * cast to the types that branch expects. A mismatch throws ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The boolean does nothing; it only gives this constructor a different signature from the
     * (int, Object, Object) one.
     */
    public DispatchRunnable(Object argument, Object target, int action, boolean unused) {
        this.action = action;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Sets up action 2 for a token refresh; the app name is checked for emptiness here, before
     * posting, not on the worker thread.
     */
    public DispatchRunnable(TokenRefresher refresher, String appName) {
        this.action = 2;
        this.target = refresher;
        Checks.checkNotEmpty(appName);
        this.argument = appName;
    }

    @Override
    public final void run() {
        AccountAccessor accessor = null;
        switch (this.action) {
            // Sign-in result. Success still needs the account-resolve step to succeed; on any path
            // the sign-in client is disconnected.
            case 0:
                zak signInResponse = (zak) this.argument;
                ConnectionResult connectionResult = signInResponse.connectionResult;
                SignInCallbacks signInCallbacks = (SignInCallbacks) this.target;
                if (connectionResult.statusCode == 0) {
                    zav resolveResponse = signInResponse.resolveAccountResponse;
                    Checks.checkNotNull(resolveResponse);
                    ConnectionResult resolveAccountResponse = resolveResponse.connectionResult;
                    if (resolveAccountResponse.statusCode != 0) {
                        String failureText = String.valueOf(resolveAccountResponse);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(failureText), new Exception());
                        signInCallbacks.resultHandler.onSignInFailed(resolveAccountResponse);
                        signInCallbacks.signInClient.disconnect();
                        return;
                    }
                    SignInResultHandler resultHandler = signInCallbacks.resultHandler;
                    IBinder accessorBinder = resolveResponse.accountAccessor;
                    // A binder in this process gives its local interface directly; a remote one is
                    // wrapped in a proxy.
                    if (accessorBinder != null) {
                        IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accessor = (AccountAccessor) localInterface;
                        } else {
                            accessor = new AccountAccessorProxy(accessorBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                    }
                    Objects.requireNonNull(resultHandler);
                    Set scopes;
                    // A missing accessor or missing scopes is reported as ConnectionResult 4.
                    if (accessor == null || (scopes = signInCallbacks.scopes) == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        resultHandler.onSignInFailed(new ConnectionResult(4));
                    } else {
                        resultHandler.accessor = accessor;
                        resultHandler.scopes = scopes;
                        // The remote service is fetched now only if the handler's fetchNow is set;
                        // otherwise the stored accessor and scopes wait for later use.
                        if (resultHandler.fetchNow) {
                            ((ApiClient) resultHandler.client).getRemoteService(accessor, scopes);
                        }
                    }
                } else {
                    signInCallbacks.resultHandler.onSignInFailed(connectionResult);
                }
                signInCallbacks.signInClient.disconnect();
                return;
            case 1:
                ResolutionLifecycleHelper helper = (ResolutionLifecycleHelper) this.target;
                // Resolution is attempted only while the helper is started, so no UI is shown for
                // a stopped host.
                if (helper.started) {
                    ConnectionResult failedResult = ((FailedConnection) this.argument).result;
                    // Resolution order: an attached PendingIntent first, then a dialog from the
                    // availability checker, then the special case for code 18, and last a plain
                    // failure report.
                    if (failedResult.statusCode != 0 && failedResult.resolution != null) {
                        LifecycleHost host = helper.host;
                        Activity activity = helper.getActivity();
                        PendingIntent pendingIntent = failedResult.resolution;
                        Checks.checkNotNull(pendingIntent);
                        int clientId = ((FailedConnection) this.argument).clientId;
                        Intent intent = new Intent(activity, GoogleApiActivity.class);
                        intent.putExtra("pending_intent", pendingIntent);
                        intent.putExtra("failing_client_id", clientId);
                        intent.putExtra("notify_manager", false);
                        // Request code 1 lets the host match the result of the resolution
                        // activity.
                        host.startActivityForResult(intent, 1);
                    } else if (helper.availability.getResolutionIntent(helper.getActivity(), null, failedResult.statusCode) != null) {
                        AvailabilityChecker checker = helper.availability;
                        Activity activity = helper.getActivity();
                        checker.showErrorDialog(activity, helper.host, failedResult.statusCode, helper);
                    } else if (failedResult.statusCode == 18) {
                        AvailabilityChecker checker = helper.availability;
                        Activity activity = helper.getActivity();
                        Objects.requireNonNull(checker);
                        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getErrorMessage(activity, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog dialog = builder.create();
                        AvailabilityChecker.showDialogFragment(activity, dialog, "GooglePlayServicesUpdatingDialog", helper);
                        Context applicationContext = helper.getActivity().getApplicationContext();
                        g1_2 updateCallback = new g1_2(21, this, dialog);
                        Objects.requireNonNull(helper.availability);
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        GooglePlayServicesUpdatedReceiver receiver = new GooglePlayServicesUpdatedReceiver(updateCallback);
                        // From API 33, registerReceiver needs an export flag, Context.RECEIVER_EXPORTED
                        // here. The codename check also catches pre-release T builds.
                        if (Build.VERSION.SDK_INT < 33 && Build.VERSION.CODENAME.charAt(0) != 'T') {
                            applicationContext.registerReceiver(receiver, intentFilter);
                        } else {
                            applicationContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
                        }
                        // The stored context lets the receiver unregister itself later; it is
                        // cleared under the lock so unregistering happens only once.
                        receiver.context = applicationContext;
                        // If no update is in progress any more, the wait ends at once: the failure
                        // is cleared, message 3 is sent to the manager, and the dialog and
                        // receiver are removed.
                        if (!PackageChecks.isPossiblyUpdating(applicationContext)) {
                            helper.failedResolution.set(null);
                            Handler handler = helper.manager.handler;
                            handler.sendMessage(handler.obtainMessage(3));
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            synchronized (receiver) {
                                Context registeredContext = receiver.context;
                                if (registeredContext != null) {
                                    registeredContext.unregisterReceiver(receiver);
                                }
                                receiver.context = null;
                            }
                        }
                    } else {
                        int failingClientId = ((FailedConnection) this.argument).clientId;
                        helper.failedResolution.set(null);
                        helper.manager.reportFailure(failedResult, failingClientId);
                    }
                }
                return;
            case 2:
                // Token refresh. Nothing happens when no user is signed in.
                String appName = (String) this.argument;
                FirebaseAuth auth = FirebaseAuth.getInstance(AppRegistry.getByName(appName));
                FirebaseUser firebaseUser = auth.currentUser;
                if (firebaseUser != null) {
                    zzwv tokenResponse = firebaseUser.getTokenResponse();
                    tokenResponse.checkRefreshToken();
                    String token = tokenResponse.refreshToken;
                    TokenRefreshCallback refreshCallback = new TokenRefreshCallback(auth, 0);
                    AnalyticsBridge analyticsBridge = auth.backendBridge;
                    Objects.requireNonNull(analyticsBridge);
                    TokenRefreshRequest refreshRequest = new TokenRefreshRequest(token);
                    refreshRequest.setApp(auth.app);
                    refreshRequest.user = firebaseUser;
                    refreshRequest.tokenCallback = refreshCallback;
                    refreshRequest.failureCallback = refreshCallback;
                    zzw refreshTask = analyticsBridge.getConnection().client.execute(0, refreshRequest.backendCall());
                    TokenRefresher.logger.i("Token refreshing started");
                    refreshTask.addOnFailureListener(new DispatchCallback(this, 25));
                    return;
                }
                return;
            case 3:
                // Branches 3, 4, 12 and 13 skip their work for any object CrashShieldHandler
                // already tracks. A throwable is reported against that object and never passed up.
                if (!CrashShieldHandler.trackedObjects.contains(this)) {
                    try {
                        String eventName = (String) this.argument;
                        List<EventRecord> events = Arrays.asList(new EventRecord[]{(EventRecord) this.target});
                        if (!CrashShieldHandler.trackedObjects.contains(GeoMath.class)) {
                            try {
                                GeoMath.process(2, eventName, events);
                                return;
                            } catch (Throwable th) {
                                CrashShieldHandler.reportThrowable(th, GeoMath.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, this);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                if (!CrashShieldHandler.trackedObjects.contains(this)) {
                    try {
                        String task = (String) this.argument;
                        String text = (String) this.target;
                        // The classifier gets an empty feature array here.
                        float[] values = new float[0];
                        if (!CrashShieldHandler.trackedObjects.contains(Classifier.class)) {
                            try {
                                Classifier.classify(task, text, values);
                            } catch (Throwable th) {
                                CrashShieldHandler.reportThrowable(th, Classifier.class);
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, this);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                WorkLog log = WorkLog.get();
                WorkItem workItem = (WorkItem) this.argument;
                log.debug(DelayedScheduler.TAG, UrlBuilder.join("Scheduling work ", workItem.id));
                ((DelayedScheduler) this.target).scheduler.schedule(new WorkItem[]{workItem});
                return;
            case 6:
                FlowController.handle((FlowController) this.target, (AuthFlowResponse) this.argument);
                return;
            case 7:
                try {
                    Task task = (Task) ((Callable) this.argument).call();
                    FlowCallback flowCallback = new FlowCallback(this, 1);
                    zzw pendingTask = (zzw) task;
                    Objects.requireNonNull(pendingTask);
                    pendingTask.addOnCompleteListener(TaskExecutors.DEFAULT, flowCallback);
                    return;
                } catch (Exception e) {
                    ((CompletionSource) this.target).setException(e);
                    return;
                }
            case 8:
                ServiceStarter.start(((MainHandler) this.target).activity.getApplicationContext(), (Intent) this.argument);
                return;
            case 9:
                MainActivity mainActivity = (MainActivity) this.target;
                try {
                    int soundId = mainActivity.getApplicationContext().getResources().getIdentifier((String) this.argument, "raw", mainActivity.getPackageName());
                    RingtoneManager.getRingtone(mainActivity.getApplicationContext(), Uri.parse("android.resource://" + mainActivity.getPackageName() + "/" + soundId)).play();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                Iterator it = ((List) this.argument).iterator();
                while (it.hasNext()) {
                    ConstraintWatcher watcher = (ConstraintWatcher) it.next();
                    Object state = ((StateTracker) this.target).currentState;
                    watcher.currentValue = state;
                    watcher.updateCallback(watcher.callback, state);
                }
                return;
            case 11:
                // Serial executor step: the next queued task is scheduled in finally, so a
                // throwing task does not stop the queue.
                SerialExecutor serialExecutor = (SerialExecutor) this.argument;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 12:
                if (!CrashShieldHandler.trackedObjects.contains(this)) {
                    try {
                        // Here target is the action-13 runnable that posted this one, and its
                        // target is the button.
                        LoginButton loginButton = (LoginButton) ((DispatchRunnable) this.target).target;
                        FetchedSettings fetchedSettings = (FetchedSettings) this.argument;
                        Objects.requireNonNull(loginButton);
                        if (!CrashShieldHandler.trackedObjects.contains(loginButton)) {
                            try {
                                // Content is applied only to a visible button with enabled
                                // settings.
                                if (fetchedSettings != null && fetchedSettings.enabled && loginButton.getVisibility() == View.VISIBLE) {
                                    loginButton.displayToolTip(fetchedSettings.content);
                                    return;
                                }
                                return;
                            } catch (Throwable th) {
                                CrashShieldHandler.reportThrowable(th, loginButton);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, this);
                        return;
                    }
                } else {
                    return;
                }
            case 13:
                if (!CrashShieldHandler.trackedObjects.contains(this)) {
                    try {
                        FetchedSettings settings = SettingsFetcher.query((String) this.argument, false);
                        LoginButton button = (LoginButton) this.target;
                        // The settings query runs off the UI thread and its result goes back to
                        // the UI thread through action 12.
                        button.getActivity().runOnUiThread(new DispatchRunnable(12, this, settings));
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, this);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker) this.target;
                // Under the worker's lock, the pending result is passed on unless the worker was
                // marked as having unmet constraints, in which case a retry result is set.
                synchronized (trackingWorker.lock) {
                    if (trackingWorker.areConstraintsUnmet) {
                        trackingWorker.future.set(new RetryResult());
                    } else {
                        trackingWorker.future.setFuture((PendingResult) this.argument);
                    }
                }
                return;
            case 15:
                ((LifecycleWatcher) this.argument).activity = this.target;
                return;
            case 16:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((LifecycleWatcher) this.target);
                return;
            case 17:
                try {
                    Method method = RecreatorReflection.stopWithReasonMethod;
                    Object token = this.target;
                    Object thread = this.argument;
                    // The reflective stop method that takes a reason string is preferred; the
                    // two-argument form is the fallback.
                    if (method != null) {
                        method.invoke(thread, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        RecreatorReflection.stopMethod.invoke(thread, new Object[]{token, Boolean.FALSE});
                    }
                    return;
                } catch (RuntimeException re) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // thrown again; every other failure is swallowed or logged, so recreation goes
                    // on.
                    if (re.getClass() == RuntimeException.class && re.getMessage() != null && re.getMessage().startsWith("Unable to stop")) {
                        throw re;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 18:
                TrackedFuture future = (TrackedFuture) this.argument;
                // A canceled future does not reach its listener.
                if (!future.isCancelled()) {
                    ((FutureListener) this.target).onDone(future, future);
                    return;
                }
                return;
            case 19:
                ((ResultDispatcher) this.target).dispatch((Payload) this.argument);
                return;
            default:
                // App set ID lookup: the stored ID is reused while it has not expired and each
                // reuse resets the last-used time; otherwise a new random UUID is stored.
                Dispatcher store = (Dispatcher) this.argument;
                Context storeContext = store.context;
                SharedPreferences prefs = Dispatcher.getPreferences(storeContext);
                String appSetId = null;
                String storedId = prefs.getString("app_set_id", null);
                long lastUsed = Dispatcher.getPreferences(store.context).getLong("app_set_id_last_used_time", -1);
                long expiry = -1;
                // A last-used time of -1 leaves expiry at -1, so the current time is always later
                // and a new ID is made.
                if (lastUsed != -1) {
                    // the stored ID stays valid for 390 days after its last use
                    expiry = lastUsed + 33696000000L;
                }
                CompletionSource completionSource = (CompletionSource) this.target;
                if (storedId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        Dispatcher.updateLastUsedTime(storeContext);
                        appSetId = storedId;
                    } catch (AppSetStoreException ex) {
                        completionSource.setException(ex);
                        return;
                    }
                } else {
                    String uuid = UUID.randomUUID().toString();
                    try {
                        SharedPreferences.Editor idEditor = storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", uuid);
                        // commit() is synchronous. Its result is checked so the new ID is never
                        // reported unless it was written.
                        if (!idEditor.commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App " + storeContext.getPackageName());
                            throw new AppSetStoreException("Failed to store the app set ID.");
                        }
                        Dispatcher.updateLastUsedTime(storeContext);
                        SharedPreferences.Editor timeEditor = storeContext.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putLong("app_set_id_creation_time", System.currentTimeMillis());
                        if (!timeEditor.commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + storeContext.getPackageName());
                            throw new AppSetStoreException("Failed to store the app set ID creation time.");
                        }
                        appSetId = uuid;
                    } catch (AppSetStoreException ex) {
                        completionSource.setException(ex);
                        return;
                    }
                }
                // The 1 is passed to AppSetIdInfo with the ID, whether it was reused or newly
                // made.
                completionSource.setResult(new AppSetIdInfo(appSetId, 1));
                return;
        }
    }
}
