/*
 * Runs one of several jobs chosen by kind. Kinds 0 to 3 work with the measurement service from its
 * worker thread. Kinds 0 and 3 queue a PropertyQueryTask answering into an AtomicReference or a
 * BundleReceiver, and kind 2 checks service availability and re-queues itself as kind 1. Kind 1
 * sends an event to the service and always hands the resulting bytes to a BundleReceiver. Kind 4
 * closes a cascading submenu and opens a clicked item's submenu, kind 5 runs a button-text
 * prediction guarded by CrashShieldHandler, and kind 6, built by the timed constructor,
 * periodically empties a queue.
 */
package app.measurement;

import android.os.RemoteException;
import android.view.MenuItem;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

import availability.ApiAvailability;
import concurrency.Signal;
import app.crashshield.CrashShieldHandler;
import menu.ActionMenu;
import menu.CascadingPopup;
import menu.MenuInfo;
import model.ModelManager;
import popup.HoverHandler;
import prediction.FeatureExtractor;
import prediction.PredictionHistory;
import prediction.PredictionListener;
import scheduling.QueueEntry;
import scheduling.ThreadFactories;
import sdkinternal.SdkUtils;
import sdkinternal.Validator;

import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * A single Runnable whose behaviour is chosen by kind; the Object fields first to fourth are reinterpreted
 * per kind, so each constructor must store them in the slots that the matching case casts.
 */
public final class ServiceTask implements Runnable {
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object first;
    public final Object third;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceClient client = ((MeasurementCore) ((EventSender) this.first).core).serviceClient();
                client.checkOnWorkerThread();
                client.ensureInitialized();
                zzq appInfo = client.buildAppInfo(false);
                String origin = (String) this.third;
                String name = (String) this.fourth;
                AtomicReference atomicReference = (AtomicReference) this.second;
                // Same as kind 3 except the answer goes into the AtomicReference in second; the
                // trailing 0 is passed through to PropertyQueryTask.
                client.runOrQueue(new PropertyQueryTask(client, atomicReference, origin, name, appInfo, 0));
                return;
            }
            case 1: {
                BundleReceiver receiver = (BundleReceiver) this.fourth;
                ServiceClient client = (ServiceClient) this.first;
                byte[] bundledBytes = null;
                try {
                    MeasurementService service = client.service;
                    // With no service object the event is dropped, and the early return still goes
                    // through the finally block below.
                    if (service == null) {
                        Logger logger = ((MeasurementCore) client.core).logger;
                        MeasurementCore.checkInitialized(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundledBytes = service.sendEventForBundle((zzaw) this.second, (String) this.third);
                    // markActive is reached only after sendEventForBundle returns without a
                    // RemoteException.
                    client.markActive();
                } catch (RemoteException remoteException) {
                    Logger logger = ((MeasurementCore) client.core).logger;
                    MeasurementCore.checkInitialized(logger);
                    logger.error.logValue(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets an answer, null when nothing was bundled.
                    MeasurementUtils utils = ((MeasurementCore) client.core).utils;
                    MeasurementCore.checkInitialized(utils);
                    utils.deliverBytes(receiver, bundledBytes);
                }
                return;
            }
            case 2: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.first).core.serviceClient();
                client.checkOnWorkerThread();
                client.ensureInitialized();
                MeasurementCore core = (MeasurementCore) client.core;
                MeasurementUtils utils = core.utils;
                MeasurementCore.checkInitialized(utils);
                // Any status other than 0 is treated as unavailable; in that case the receiver
                // gets an empty array rather than the null that kind 1 sends on failure.
                int status = ApiAvailability.INSTANCE.availabilityStatus(((MeasurementCore) utils.core).context, 12451000);
                BundleReceiver receiver = (BundleReceiver) this.second;
                if (status != 0) {
                    Logger logger = core.logger;
                    MeasurementCore.checkInitialized(logger);
                    logger.warning.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils resultUtils = core.utils;
                    MeasurementCore.checkInitialized(resultUtils);
                    resultUtils.deliverBytes(receiver, new byte[0]);
                    return;
                }
                zzaw event = (zzaw) this.fourth;
                String appId = (String) this.third;
                // Re-dispatches as kind 1 with the fields mapped as first=client,
                // second=event, third=appId, fourth=receiver.
                client.runOrQueue(new ServiceTask(client, event, appId, receiver, 1));
                return;
            }
            case 3: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.first).core.serviceClient();
                client.checkOnWorkerThread();
                client.ensureInitialized();
                zzq appInfo = client.buildAppInfo(false);
                String origin = (String) this.third;
                String name = (String) this.fourth;
                BundleReceiver receiver = (BundleReceiver) this.second;
                client.runOrQueue(new PropertyQueryTask(client, origin, name, appInfo, receiver));
                return;
            }
            case 4: {
                MenuInfo info = (MenuInfo) this.second;
                if (info != null) {
                    // closingImmediately is true only for the duration of the close call and is
                    // reset before the item is handled.
                    HoverHandler handler = (HoverHandler) this.first;
                    ((CascadingPopup) handler.popup).closingImmediately = true;
                    info.menu.close(false);
                    ((CascadingPopup) handler.popup).closingImmediately = false;
                }
                MenuItem item = (MenuItem) this.third;
                // The item's action is performed with flag 4 only when it is enabled and has a
                // submenu; a null info skips just the close step.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((ActionMenu) this.fourth).performItemAction(item, null, 4);
                }
                return;
            }
            case 5: {
                String buttonText = (String) this.third;
                Set trackedObjects = CrashShieldHandler.trackedObjects;
                // The task is skipped entirely once CrashShieldHandler has recorded a failure for
                // this object.
                if (!trackedObjects.contains(this)) {
                    try {
                        Validator.ensureInitialized();
                        // Prediction inputs: dense features from the lower-cased app name and the
                        // JSONObject in second, and a text feature from the button text, screen
                        // name and app name.
                        String appName = SdkUtils.appName(com.facebook.FacebookSdk.applicationContext).toLowerCase();
                        float[] dense = FeatureExtractor.denseFeatures(appName, (JSONObject) this.second);
                        PredictionListener listener = (PredictionListener) this.first;
                        String screenName = null;
                        if (!trackedObjects.contains(PredictionListener.class)) {
                            try {
                                // Reading screenName is guarded separately: a Throwable here is
                                // reported against PredictionListener.class, which makes later
                                // checks skip the listener, and prediction continues with a null
                                // screen name.
                                screenName = listener.screenName;
                            } catch (Throwable throwable) {
                                CrashShieldHandler.reportThrowable(throwable, PredictionListener.class);
                            }
                        }
                        String textFeature = FeatureExtractor.textFeature(buttonText, screenName, appName);
                        if (dense != null) {
                            // The model is asked for one row, so only predictions[0] is used; a
                            // null dense vector or null result ends the task quietly.
                            String[] predictions = ModelManager.predict(2, new float[][]{dense}, new String[]{textFeature});
                            if (predictions != null) {
                                String prediction = predictions[0];
                                // Every prediction, including other, is added to the history under
                                // the key in fourth; only labels other than other reach
                                // processPrediction.
                                PredictionHistory.addPrediction((String) this.fourth, prediction);
                                if (!prediction.equals("other") && !CrashShieldHandler.trackedObjects.contains(PredictionListener.class)) {
                                    try {
                                        PredictionListener.processPrediction(prediction, buttonText, dense);
                                    } catch (Throwable throwable) {
                                        CrashShieldHandler.reportThrowable(throwable, PredictionListener.class);
                                    }
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Prediction failures are ignored.
                    } catch (Throwable throwable) {
                        // Throwables that are not Exceptions, such as Errors, put this task in
                        // trackedObjects, so later runs of this same instance skip it.
                        CrashShieldHandler.reportThrowable(throwable, this);
                    }
                }
                return;
            }
            default:
                // Kind 6 work: every entry the iterator reaches is removed from the queue; the
                // loop stops early only if System.nanoTime returned a negative value.
                // ConcurrentLinkedQueue iterators tolerate removal during iteration.
                if (!((ConcurrentLinkedQueue) this.second).isEmpty()) {
                    long nanoTime = System.nanoTime();
                    for (QueueEntry entry : (ConcurrentLinkedQueue<QueueEntry>) this.second) {
                        if (0L <= nanoTime) {
                            if (((ConcurrentLinkedQueue) this.second).remove(entry)) {
                                Signal signal = (Signal) this.third;
                                if (signal.done) {
                                    continue;
                                }
                                synchronized (signal) {
                                    if (signal.done) {}
                                }
                            }
                            continue;
                        }
                        return;
                    }
                }
                return;
        }
    }

    /**
     * General form; the caller must put arguments in the slots the chosen kind casts, for example
     * kind 4 expects first a HoverHandler, second a MenuInfo or null, third the MenuItem and
     * fourth the ActionMenu.
     */
    public ServiceTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 2 mapping, matching the casts in case 2: receiver in second, event in fourth, appId in
     * third.
     */
    public ServiceTask(AppMeasurementDynamiteService service, BundleReceiver receiver, zzaw event, String appId) {
        this.kind = 2;
        this.first = service;
        this.second = receiver;
        this.fourth = event;
        this.third = appId;
    }

    /**
     * A null timeUnit creates the queue and signal but schedules nothing, leaving fourth and
     * first null.
     */
    public ServiceTask(long interval, TimeUnit timeUnit) {
        this.kind = 6;
        // Example: interval 5 with TimeUnit.SECONDS gives 5,000,000,000 nanoseconds, used as both
        // the initial delay and the delay between runs.
        long nanos = timeUnit != null ? timeUnit.toNanos(interval) : 0L;
        // Queue and signal are assigned before scheduling because the executor runs this object,
        // possibly before the constructor finishes, and the default case reads only second and
        // third.
        this.second = new ConcurrentLinkedQueue<>();
        this.third = new Signal();
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;
        if (timeUnit != null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1, ThreadFactories.DEFAULT);
            // scheduleWithFixedDelay rejects a delay of zero or less with
            // IllegalArgumentException, so a non-null unit needs a positive interval; the single
            // pool thread comes from ThreadFactories.DEFAULT.
            scheduledFuture = scheduledExecutorService.scheduleWithFixedDelay(this, nanos, nanos, TimeUnit.NANOSECONDS);
        } else {
            scheduledExecutorService = null;
            scheduledFuture = null;
        }
        this.fourth = scheduledExecutorService;
        this.first = scheduledFuture;
    }
}
