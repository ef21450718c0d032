/*
 * Gathers many unrelated callback and factory roles in one class, and the kind field picks the
 * behaviour where roles need it. The bitmap pool methods allocate new bitmaps and recycle returned
 * ones instead of keeping them. encode performs one step of a barcode text encoder: it packs two
 * digits into one codeword, writes one character (two codewords for extended characters), or
 * writes a latch codeword for another mode. onCompleted reacts to a feature check: kind 9 starts
 * background monitoring, kind 12 registers a settings listener and loads settings, and every other
 * kind installs the crash handler and uploads saved crash-shield reports. The SMS retriever call
 * sends a raw binder transaction and rethrows any failure unchanged.
 */
package app.core;

import loader.DelegatingModelLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelLoaderRegistry;
import loader.UrlModel;

import factory.InstanceFactory;

import tasks.CompletionSource;
import tasks.FailureListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.facebook.UserSettingsManager;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.share.model.SharePhoto;
import com.facebook.GraphRequestBatch;

import app.signin.ClientCall;

import app.crashshield.CrashShieldHandler;

import handlers.MessagingKey;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import sdkinternal.FeatureCallback;
import sdkinternal.ReportFileFilter;
import sdkinternal.SdkUtils;
import sdkinternal.SettingsLoader;

import org.json.JSONException;
import org.json.JSONObject;

import reports.InstrumentDataBuilder;

public class MultiRoleHandler implements ClientCall, bitmappool.BitmapPool, ModelLoaderFactory, InstanceFactory, pools.Factory, FeatureCallback, barcode.Encoder, breadcrumbs.BreadcrumbSource, FailureListener, modules.VersionSource {

    /**
     * Assigned in MonitoringConfig's static initializer with kind 0.
     */
    public static MultiRoleHandler instance;

    /**
     * Only 6 (newInstance) and 9 and 12 (onCompleted) are tested. Every other value takes the
     * default branches.
     */
    public final int kind;

    // Constructeur principal
    public MultiRoleHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The options are ignored, and kind 1 leads to the default branches.
     */
    public MultiRoleHandler(sms.SmsApiOptions options) {
        this(1);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, escape from a method that
     * doesn't declare it. The RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Non-web URIs are rejected with FacebookException. A web URI gives {"url": "<uri>"}, and a
     * JSONException is wrapped in FacebookException.
     */
    public static JSONObject toOgImageJson(SharePhoto photo) {
        Uri imageUri = photo.imageUrl;
        if (!SdkUtils.isWebUri(imageUri)) {
            throw new FacebookException("Only web images may be used in OG objects shared via the web dialog");
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("url", imageUri.toString());
            return jsonObject;
        } catch (JSONException e) {
            throw new FacebookException("Unable to attach images", e);
        }
    }

    @Override
    public ModelLoader build(ModelLoaderRegistry registry) {
        // Wraps the registry's loader from UrlModel to InputStream.
        return new DelegatingModelLoader(registry.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public int getLocalVersion(Context context, String permission) {
        return modules.ModuleVersions.getLocalVersion(context, permission);
    }

    @Override
    public int getRemoteVersion(Context context, String permission, boolean forceStaging) {
        return modules.ModuleVersions.getRemoteVersion(context, permission, forceStaging);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled rather than stored, so the caller must not touch it after put.
        bitmap.recycle();
    }

    @Override
    public void trimMemory(int value) {
        // Méthode volontairement vide
    }

    @Override
    public void clearMemory() {
        // Méthode volontairement vide
    }

    @Override
    public void registerBreadcrumbHandler(MessagingKey breadcrumbHandler) {
        // No handler is registered; this only logs, and only when DEBUG is loggable for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }

    @Override
    public void encode(barcode.EncoderContext encoderContext) {
        String msg = encoderContext.message;
        // A local copy of pos is used, so the digit scan leaves encoderContext.pos unchanged.
        int startPos = encoderContext.pos;
        int length = msg.length();
        // Count consecutive digits from the current position
        int digitCount = 0;
        // Scans forward while characters pass isDigit, stopping at the end of the message;
        // digitCount is the run length from pos.
        if (startPos < length) {
            char ch = msg.charAt(startPos);
            // Once startPos reaches length, ch still holds the last character, so the startPos <
            // length test is what ends the loop.
            while (barcode.HighLevelEncoder.isDigit(ch) && startPos < length) {
                digitCount++;
                if (++startPos < length) {
                    ch = msg.charAt(startPos);
                }
            }
        }
        // Two or more digits from pos are packed into one codeword, digit-pair value plus 130. For
        // example, "1234" at pos 0 writes 12 + 130 = 142 and moves pos to 2. The run count already
        // ensures that both characters are digits.
        if (digitCount >= 2) {
            char c1 = msg.charAt(encoderContext.pos);
            char c2 = msg.charAt(encoderContext.pos + 1);
            if (!barcode.HighLevelEncoder.isDigit(c1) || !barcode.HighLevelEncoder.isDigit(c2)) {
                throw new IllegalArgumentException("not digits: " + c1 + c2);
            } else {
                char codeword = (char) ((c1 - '0') * 10 + (c2 - '0') + '\u0082');
                encoderContext.writeCodeword(codeword);
                encoderContext.pos += 2;
            }
        } else {
            int c = encoderContext.currentChar();
            // lookAheadTest picks the next mode looking ahead from pos with current mode 0; cases 1 to 5
            // only write a latch codeword and set newEncoding without advancing pos.
            int newMode = barcode.HighLevelEncoder.lookAheadTest(msg, encoderContext.pos, 0);
            switch (newMode) {
                case 0:
                    // Characters passing isExtendedASCII take two codewords: the marker 235, then the value
                    // minus 127, e.g. 200 becomes 235, 73.
                    if (barcode.HighLevelEncoder.isExtendedASCII((char) c)) {
                        encoderContext.writeCodeword('\u00eb');
                        c -= 127;
                        encoderContext.writeCodeword((char) c);
                        encoderContext.pos++;
                    } else {
                        // A plain character is written as its value plus one, so 'A' (65) becomes
                        // 66.
                        encoderContext.writeCodeword((char) (c + 1));
                        encoderContext.pos++;
                    }
                    break;
                case 1:
                    encoderContext.writeCodeword('\u00e6');
                    encoderContext.newEncoding = 1;
                    break;
                case 2:
                    encoderContext.writeCodeword('\u00ef');
                    encoderContext.newEncoding = 2;
                    break;
                case 3:
                    encoderContext.writeCodeword('\u00ee');
                    encoderContext.newEncoding = 3;
                    break;
                case 4:
                    encoderContext.writeCodeword('\u00f0');
                    encoderContext.newEncoding = 4;
                    break;
                case 5:
                    encoderContext.writeCodeword('\u00e7');
                    encoderContext.newEncoding = 5;
                    break;
                default:
                    // Only modes 0 to 5 are handled; any other result from lookAheadTest is rejected here.
                    throw new IllegalStateException("Illegal mode: " + newMode);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.d("orin", "TA could NOT be registered: " + e);
    }

    @Override
    public Object newInstance() {
        // Kind 6 gives a ConcurrentHashMap and every other kind gives a LinkedHashSet. Each call
        // returns a new, empty object.
        switch (kind) {
            case 6:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public Object create() {
        return new ArrayList();
    }

    @Override
    public void registerSmsRetriever(Object client, Object completionSource) {
        // A cast fails with ClassCastException if the client or completionSource has the wrong
        // type. That exception and any remote exception raised by readException are rethrown
        // unchanged.
        try {
            sms.SmsClient smsRetrieverClient = (sms.SmsClient) client;
            sms.SmsServiceProxy service = (sms.SmsServiceProxy) smsRetrieverClient.getService();
            sms.SmsCallback callback = new sms.SmsCallback(0, (CompletionSource) completionSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Sends transaction code 1 with the interface token and the callback binder. The
                // finally block recycles both parcels whether the call succeeds or throws.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onCompleted(boolean enabled) {
        // A false argument does nothing in every branch.
        switch (kind) {
            case 9:
                if (enabled) {
                    boolean wasEnabled = monitor.BackgroundMonitor.enabled;
                    // Nothing starts if BackgroundMonitor is tracked. A failure in start is
                    // reported, and enabled stays true.
                    if (!CrashShieldHandler.trackedObjects.contains(monitor.BackgroundMonitor.class)) {
                        try {
                            monitor.BackgroundMonitor.enabled = true;
                            monitor.BackgroundMonitor.start();
                        } catch (Throwable t) {
                            CrashShieldHandler.reportThrowable(t, monitor.BackgroundMonitor.class);
                        }
                    }
                }
                break;
            case 12:
                if (enabled && !CrashShieldHandler.trackedObjects.contains(events.SettingsFeature.class)) {
                    try {
                        // The listener is added before load is called. Each call with enabled true
                        // adds one more listener.
                        SettingsLoader.listeners.add(new events.SettingsListener());
                        SettingsLoader.load();
                    } catch (Throwable t) {
                        CrashShieldHandler.reportThrowable(t, events.SettingsFeature.class);
                    }
                }
                break;
            default:
                if (enabled) {
                    // Under the CrashHandler class lock, pending reports are flushed if
                    // auto-logging is on. The handler is installed only once; later calls log a
                    // warning and keep the existing one.
                    synchronized (crash.CrashHandler.class) {
                        HashSet loggingBehaviors = com.facebook.FacebookSdk.loggingBehaviors;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            crash.CrashHandler.flushReports();
                        }
                        if (crash.CrashHandler.instance != null) {
                            Log.w("p1.b", "Already enabled!");
                        } else {
                            // The previous default handler is passed to CrashHandler before it
                            // replaces that default.
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            crash.CrashHandler.instance = new crash.CrashHandler(previousHandler);
                            Thread.setDefaultUncaughtExceptionHandler(crash.CrashHandler.instance);
                        }
                    }
                    // When CrashShield is enabled, the shield is marked active and saved reports
                    // are uploaded if allowed. CrashShieldHandler.enabled is set even when no
                    // upload happens.
                    if (sdkinternal.FeatureManager.isEnabled(sdkinternal.Feature.CrashShield)) {
                        shield.ShieldState.active = true;
                        if (UserSettingsManager.getAutoLogAppEventsEnabled() && !SdkUtils.isRestricted()) {
                            File dir = reports.ReportStore.getReportsDir();
                            File[] filteredFiles;
                            // A missing directory or a failed listing becomes an empty array, so
                            // the loop sends nothing.
                            if (dir == null) {
                                filteredFiles = new File[0];
                            } else {
                                filteredFiles = dir.listFiles(new ReportFileFilter(1));
                                if (filteredFiles == null) {
                                    filteredFiles = new File[0];
                                }
                            }
                            ArrayList<GraphRequest> requests = new ArrayList<>();
                            for (File file : filteredFiles) {
                                instrument.InstrumentData report = InstrumentDataBuilder.read(file);
                                // Invalid reports are skipped, and a JSONException drops only that
                                // one report.
                                if (report.isValid()) {
                                    JSONObject postParams = new JSONObject();
                                    try {
                                        postParams.put("crash_shield", report.toString());
                                        sdkinternal.Validator.ensureInitialized();
                                        // Each valid report becomes a POST to
                                        // "<applicationId>/instruments" carrying the report text
                                        // as crash_shield, with a callback that holds the report.
                                        requests.add(GraphRequest.newPostRequest(null, com.facebook.FacebookSdk.applicationId + "/instruments", postParams, new com.facebook.InstrumentReportCallback(report, 1)));
                                    } catch (JSONException exc) {
                                    }
                                }
                            }
                            // All requests go out as one batch that blocks until done, and nothing
                            // is sent when the list is empty.
                            if (!requests.isEmpty()) {
                                GraphRequest.executeBatchAndWait(new GraphRequestBatch(requests));
                            }
                        }
                        CrashShieldHandler.enabled = true;
                    }
                    sdkinternal.FeatureManager.isEnabled(sdkinternal.Feature.ThreadCheck);
                }
                break;
        }
    }
}
