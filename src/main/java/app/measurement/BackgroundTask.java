/*
 * Runs one of several unrelated background jobs, chosen by an integer kind, on the untyped payload
 * field, which each branch casts to its own type. Kind 0 wraps a session's script data and kind 1
 * checks the service host, then rejects the call on the client side. Kind 2 renders a view into a
 * Base64 JPEG string, kind 3 restores the cached Facebook login, profile and app-event settings,
 * and kind 4 runs a pending job. Any other kind trims a disk cache. The payload must match the
 * kind's type, or the cast in call() throws ClassCastException.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.Profile;
import com.google.android.gms.internal.measurement.ScriptDataHolder;
import com.google.android.gms.measurement.internal.zzaw;

import app.crashshield.CrashShieldHandler;
import app.diskcache.DiskCache;
import app.events.EventFlusher;
import app.events.EventLogger;
import app.events.EventLoggerTask;
import app.jobs.PendingJob;
import app.sdkinternal.ProfileDataCache;
import app.sdkinternal.ProfileFetchCallback;
import app.sdkinternal.ResultHandler;
import app.sdkinternal.SchemeChecker;
import sdkinternal.Validator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch of call(); each case expects its own payload type.
     */
    public final int kind;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds a kind-1 task with the binder as its payload.
     */
    public BackgroundTask(ClientBinder binder, zzaw event, String appId) {
        kind = 1;
        payload = binder;
    }

    public BackgroundTask() {
        kind = 2;
    }

    /**
     * Input for the selected branch; it gets a type only at the cast inside call().
     */
    public Object payload;
    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return new ScriptDataHolder(((Session) payload).scriptData);
            case 1:
                ClientBinder binder = (ClientBinder) payload;
                // The host and config checks run first; this branch never returns a value and ends
                // in IllegalStateException once they pass.
                binder.host.checkThread();
                ServiceConfig config = binder.host.config;
                ServiceHost.checkComponent(config);
                config.ensureWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 2:
                // The view is held weakly, so it may already have been collected; a null view
                // yields the empty string.
                View view = (View) ((WeakReference) payload).get();
                String snapshot = "";
                if (view != null) {
                    // A bitmap cannot have a zero width or height, so such a view is reported as
                    // an empty snapshot instead.
                    if (view.getWidth() == 0 || view.getHeight() == 0) {
                        return "";
                    }
                    // RGB_565 takes 2 bytes per pixel, so a 1080x1920 view needs about 4 MB
                    // instead of about 8 MB with ARGB_8888; transparency is dropped, and JPEG
                    // could not store it anyway.
                    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(bitmap);
                    view.draw(canvas);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Quality 10 of 100 keeps the encoded snapshot small at the cost of heavy
                    // compression artifacts.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                    // Base64.NO_WRAP leaves the string without line breaks.
                    snapshot = Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
                }
                return snapshot;
            case 3:
                // The persisted access token is restored first, because the profile step below
                // depends on whether a current token is active.
                AccessToken token = null;

                AccessTokenManager tokenManager = AccessTokenManager.getInstance();

                SharedPreferences tokenPreferences = tokenManager.store.preferences;
                // A missing key or a null value leaves token null, so no current token is set.
                if (tokenPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String cachedToken = tokenPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (cachedToken != null) {
                        try {
                            token = AccessToken.createFromJSONObject(new JSONObject(cachedToken));
                        } catch (JSONException e) {
                            // an unreadable cached token is treated as absent
                        }
                    }
                }
                if (token != null) {
                    tokenManager.setCurrentAccessToken(token, false);
                }
                com.facebook.ProfileManager profileManager = com.facebook.ProfileManager.getInstance();
                String cachedProfile = profileManager.store.preferences
                        .getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                // The cached profile is restored the same way; a missing value or unreadable JSON
                // leaves profile null and nothing is set.
                if (cachedProfile != null) {
                    try {
                        profile = new Profile(new JSONObject(cachedProfile));
                    } catch (JSONException e) {
                        // an unreadable cached profile is treated as absent
                    }
                }
                if (profile != null) {
                    profileManager.setCurrentProfile(profile, false);
                }
                // A profile is fetched only when a token is active and no profile was restored.
                if (AccessToken.isCurrentAccessTokenActive()) {
                    Profile currentProfile = com.facebook.ProfileManager.getInstance().currentProfile;
                    if (currentProfile == null) {
                        AccessToken accessToken = AccessTokenManager.getInstance().currentAccessToken;
                        if (AccessToken.isCurrentAccessTokenActive()) {
                            String tokenString = accessToken.token;
                            ResultHandler handler = new ResultHandler(13);
                            // A response already cached for this token string goes straight to the
                            // handler, and no Graph API request is made.
                            JSONObject cachedResponse = ProfileDataCache.entries.get(tokenString);
                            if (cachedResponse != null) {
                                handler.handle(cachedResponse);
                            } else {
                                ProfileFetchCallback callback = new ProfileFetchCallback(handler, tokenString);
                                Bundle parameters = new Bundle();
                                // Asks the Graph API /me endpoint for the name fields only,
                                // authenticated with the current token string; the callback gets
                                // the result asynchronously.
                                parameters.putString("fields", "id,name,first_name,middle_name,last_name");
                                parameters.putString("access_token", tokenString);
                                com.facebook.GraphRequest request = new com.facebook.GraphRequest(null, "me", parameters, com.facebook.HttpMethod.GET, null);
                                request.setCallback(callback);
                                request.executeAsync();
                            }
                        } else {
                            // Reached only if the token stopped being active between the two
                            // checks; the current profile is then cleared.
                            com.facebook.ProfileManager.getInstance().setCurrentProfile(null, true);
                        }
                    }
                }

                Context appContext = com.facebook.FacebookSdk.applicationContext;
                String appId = com.facebook.FacebookSdk.applicationId;
                // Each of the three SDK steps below is skipped while CrashShieldHandler tracks its
                // class. Any Throwable from a step is reported against that class, so one failing
                // step does not stop the steps after it.
                if (!CrashShieldHandler.trackedObjects.contains(EventLogger.class)) {
                    try {
                        // The activation task runs on the EventLogger executor, and only when
                        // automatic app-event logging is enabled.
                        if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                            EventLogger eventLogger = new EventLogger(appContext, appId);
                            EventLogger.executor.execute(new EventLoggerTask(2, appContext, eventLogger));
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, EventLogger.class);
                    }
                }
                if (!CrashShieldHandler.trackedObjects.contains(com.facebook.UserSettingsManager.class)) {
                    try {
                        Validator.ensureInitialized();
                        // If the package cannot be found, the auto app link step is skipped
                        // without a report.
                        Context sdkContext = com.facebook.FacebookSdk.applicationContext;
                        // Without PackageManager.GET_META_DATA metaData would be null and the auto
                        // app link setting could never be read.
                        ApplicationInfo applicationInfo = sdkContext.getPackageManager().getApplicationInfo(sdkContext.getPackageName(), PackageManager.GET_META_DATA);
                        // The auto app link event is considered only when the manifest meta-data
                        // flag is present and true; a missing flag counts as false.
                        if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            EventLogger autoLinkLogger = new EventLogger(sdkContext, null);
                            Bundle eventParams = new Bundle();
                            // A missing fb<app id> URL scheme is both logged as a warning and sent
                            // with the event as a SchemeWarning parameter.
                            if (!SchemeChecker.hasAppLinkScheme()) {
                                eventParams.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("com.facebook.B", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                autoLinkLogger.logEvent("fb_auto_applink", eventParams);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, com.facebook.UserSettingsManager.class);
                    }
                }
                // Here the payload must be a Context. The flush runs after the token and settings
                // steps and gets its argument unchanged.
                Context context = (Context) payload;
                EventLogger flushLogger = new EventLogger(context.getApplicationContext(), null);
                if (!CrashShieldHandler.trackedObjects.contains(EventFlusher.class)) {
                    try {
                        EventFlusher.flush(1);
                    } catch (Throwable th) {
                        CrashShieldHandler.reportThrowable(th, EventFlusher.class);
                    }
                }
                return null;
            case 4:
                // Hands the pending job held in payload to PendingJob.run and returns null.
                PendingJob.run((PendingJob) payload);
                return null;
            default:
                // Any other kind treats payload as a DiskCache. Holding the cache's own lock keeps
                // other synchronized cache operations out while it trims and rebuilds.
                DiskCache cache = (DiskCache) payload;
                synchronized (cache) {
                    // With a null writer the cache is left untouched.
                    if (cache.writer != null) {
                        cache.trim();
                        if (cache.needsRebuild()) {
                            cache.rebuild();
                            // The pending-operation count is reset only after a rebuild, so the
                            // next needsRebuild check counts from zero.
                            cache.pendingOperations = 0;
                        }
                    }
                }
                return null;
        }
    }
}
