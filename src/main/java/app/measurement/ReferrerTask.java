/*
 * Carries out one of four jobs selected by kind, with its four Object slots and boolean flag cast
 * differently per job. Kinds 0 and 2 check they are on the measurement worker thread, build a zzq
 * for the app and queue a UserPropertyQueryTask. That task answers into an AtomicReference for
 * kind 0 or a BundleReceiver for kind 2. Kind 1 turns an activity's launch Uri and referrer string
 * into _cmp campaign events and the _ldl user property. Any other kind forwards a broadcast Intent
 * and always finishes the broadcast's PendingResult.
 */
package app.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import callbacks.ActivityCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferrerTask
implements Runnable {
    public final Object first;
    public final int kind;
    public final boolean flag;
    public final Object fourth;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceClient client = ((MeasurementCore) ((EventSender) this.first).core).serviceClient();
                client.checkOnWorkerThread();
                client.ensureInitialized();
                zzq appInfo = client.buildAppInfo(false);
                // second is the AtomicReference that receives the answer, third and fourth are
                // passed through as the two strings, and flag is forwarded unchanged.
                client.runOrQueue(new UserPropertyQueryTask(client, (AtomicReference) this.second, (String) this.third, (String) this.fourth, appInfo, this.flag));
                return;
            }
            case 1: {
                // Logs campaign data from the launch intent and from the referrer string.
                Uri uri = (Uri) this.second;
                String referrer = (String) this.fourth;
                EventSender sender = (EventSender) ((ActivityCallbacks) this.first).owner;
                sender.checkOnWorkerThread();
                Bundle referrerBundle;
                try {
                    MeasurementUtils utils = ((MeasurementCore) sender.core).utils;
                    // The whole referrer parse is guarded: any RuntimeException is logged and the
                    // task returns before the intent is examined, so neither bundle is logged.
                    MeasurementCore.checkInitialized(utils);
                    if (!TextUtils.isEmpty(referrer)) {
                        // Any one of these keys is enough for parsing; a referrer such as
                        // utm_source=x passes here even without gclid.
                        if (referrer.contains("gclid") || referrer.contains("utm_campaign") || referrer.contains("utm_source")
                                || referrer.contains("utm_medium") || referrer.contains("utm_id") || referrer.contains("dclid")
                                || referrer.contains("srsltid")) {
                            // The referrer is treated as a query string by appending it to a fixed
                            // search URL, so bundleFromUri can read it like a launch Uri's
                            // parameters; a null result leaves no referrer bundle.
                            referrerBundle = utils.bundleFromUri(Uri.parse("https://google.com/search?".concat(referrer)));
                            if (referrerBundle != null) {
                                referrerBundle.putString("_cis", "referrer");
                            }
                        } else {
                            Logger logger = ((MeasurementCore) utils.core).logger;
                            MeasurementCore.checkInitialized(logger);
                            logger.verbose.log("Activity created with data 'referrer' without required params");
                            referrerBundle = null;
                        }
                    } else {
                        referrerBundle = null;
                    }
                } catch (RuntimeException exception) {
                    Logger logger = ((MeasurementCore) sender.core).logger;
                    MeasurementCore.checkInitialized(logger);
                    logger.error.logValue(exception, "Throwable caught in handleReferrerForOnActivityCreated");
                    return;
                }
                CampaignRecorder recorder = sender.campaignRecorder;
                MeasurementCore core = (MeasurementCore) sender.core;
                // flag tells whether the launch Uri should be examined; origin from third is the
                // origin for every event and property logged below.
                boolean hasIntentData = this.flag;
                String origin = (String) this.third;
                try {
                    if (hasIntentData) {
                        MeasurementUtils utils = core.utils;
                        MeasurementCore.checkInitialized(utils);
                        Bundle intentBundle = utils.bundleFromUri(uri);
                        if (intentBundle != null) {
                            intentBundle.putString("_cis", "intent");
                            // The referrer's gclid is copied into _cer only when the intent has
                            // none; for example, if the referrer bundle holds gclid=abc and the
                            // intent bundle has no gclid, _cer becomes gclid=abc.
                            if (!intentBundle.containsKey("gclid") && referrerBundle != null && referrerBundle.containsKey("gclid")) {
                                intentBundle.putString("_cer", "gclid=" + referrerBundle.getString("gclid"));
                            }
                            sender.logEvent(origin, "_cmp", intentBundle);
                            // Each logged campaign bundle is also passed to the CampaignRecorder
                            // with the same origin.
                            recorder.record(origin, intentBundle);
                        }
                    }
                    if (TextUtils.isEmpty(referrer)) {
                        return;
                    }
                    Logger logger = core.logger;
                    MeasurementCore.checkInitialized(logger);
                    logger.verbose.logValue(referrer, "Activity created with referrer");
                    // With Flags.REFERRER_CAMPAIGN on, the parsed referrer bundle is logged as its
                    // own _cmp event and _ldl is then set with a null value, whether or not the
                    // bundle was valid.
                    if (core.config.getBoolean(null, Flags.REFERRER_CAMPAIGN)) {
                        if (referrerBundle != null) {
                            sender.logEvent(origin, "_cmp", referrerBundle);
                            recorder.record(origin, referrerBundle);
                        } else {
                            Logger referrerLogger = core.logger;
                            MeasurementCore.checkInitialized(referrerLogger);
                            referrerLogger.verbose.logValue(referrer, "Referrer does not contain valid parameters");
                        }
                        sender.setUserProperty("auto", "_ldl", null, true, System.currentTimeMillis());
                        return;
                    }
                    // Otherwise the raw referrer is stored as _ldl, but only when it holds gclid
                    // plus one of these utm keys, a different list from the parse check above:
                    // utm_source=x alone fails here and is only logged, while gclid=1&utm_term=a
                    // is stored.
                    if (referrer.contains("gclid") && (referrer.contains("utm_campaign") || referrer.contains("utm_source")
                            || referrer.contains("utm_medium") || referrer.contains("utm_term")
                            || referrer.contains("utm_content"))) {
                        if (!TextUtils.isEmpty(referrer)) {
                            sender.setUserProperty("auto", "_ldl", referrer, true, System.currentTimeMillis());
                        }
                        return;
                    }
                    Logger paramsLogger = core.logger;
                    MeasurementCore.checkInitialized(paramsLogger);
                    paramsLogger.verbose.log("Activity created with data 'referrer' without required params");
                    return;
                } catch (RuntimeException exception) {
                    // Failures in the logging stage are logged the same way, but events already
                    // sent before the failure stay sent.
                    Logger logger = ((MeasurementCore) sender.core).logger;
                    MeasurementCore.checkInitialized(logger);
                    logger.error.logValue(exception, "Throwable caught in handleReferrerForOnActivityCreated");
                }
                return;
            }
            case 2: {
                // Same as kind 0, except the answer goes to the BundleReceiver in second.
                ServiceClient client = ((AppMeasurementDynamiteService) this.first).core.serviceClient();
                client.checkOnWorkerThread();
                client.ensureInitialized();
                zzq appInfo = client.buildAppInfo(false);
                client.runOrQueue(new UserPropertyQueryTask(client, (String) this.third, (String) this.fourth, appInfo, this.flag,
                        (BundleReceiver) this.second));
                return;
            }
            default: {
                Intent intent = (Intent) this.third;
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.first;
                Context context = (Context) this.fourth;
                try {
                    // A wrapped_intent extra that is an Intent is handed to handleWrappedIntent;
                    // otherwise the outer intent is delivered along with the context.
                    Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                    Intent wrappedIntent = parcelableExtra instanceof Intent ? (Intent) parcelableExtra : null;
                    int resultCode = wrappedIntent != null ? FirebaseInstanceIdReceiver.handleWrappedIntent(wrappedIntent)
                            : FirebaseInstanceIdReceiver.deliverToMessagingService(context, intent);
                    // flag decides whether the handler's result code becomes the broadcast result.
                    if (this.flag) {
                        pendingResult.setResultCode(resultCode);
                    }
                } finally {
                    // finish runs even if handling throws, so the broadcast is always completed.
                    pendingResult.finish();
                }
                return;
            }
        }
    }

    /**
     * General form: the caller must place each argument in the slot the matching case casts, or
     * run fails with ClassCastException.
     */
    public ReferrerTask(Object first, Object second, String third, String fourth, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    /**
     * Kind 1 mapping: first callbacks, second launch Uri, third origin, fourth referrer; flag says
     * whether to read the Uri.
     */
    public ReferrerTask(ActivityCallbacks callbacks, boolean flag, Uri uri, String origin, String referrer) {
        this.kind = 1;
        this.first = callbacks;
        this.flag = flag;
        this.second = uri;
        this.third = origin;
        this.fourth = referrer;
    }

    /**
     * Kind 3 mapping: first pendingResult, third intent, fourth context; flag says whether to set
     * the result code.
     */
    public ReferrerTask(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean flag, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 3;
        this.second = firebaseInstanceIdReceiver;
        this.third = intent;
        this.fourth = context;
        this.flag = flag;
        this.first = pendingResult;
    }
}
