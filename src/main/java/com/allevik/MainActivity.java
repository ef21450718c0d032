package com.allevik;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.WorkSource;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.BannerLayoutListener;

import api.ApiOptionsHolder;
import api.ClientSettings;
import api.RequestException;
import api.StatusException;

import app.bridge.ActionHandler;
import app.bridge.JsBridge;
import app.bridge.KeyboardLayoutListener;
import app.bridge.KeyboardVisibilityListener;
import app.bridge.LongClickBlocker;
import bridge.MainChromeClient;
import app.bridge.MainHandler;
import app.bridge.TrackingLocationCallback;
import app.bridge.UrlRequestRunnable;
import app.bridge.WarnRequestRunnable;
import app.bridge.WorkerArray;

import checks.Checks;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResultCallback;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.zzw;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewServiceClient;
import com.google.firebase.auth.FirebaseAuth;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.MobileAds;

import compat.NotificationHelper;
import core.ApiHandle;

import errors.ExceptionMapper;

import app.core.MultiRoleHandler;

import helpers.UrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.listener.ResultListener;

import location.LocationUpdatesClient;
import location.TransitionUpdatesClient;

import locationutil.LocationClientInfo;
import locationutil.PriorityCheck;
import locationutil.TransitionClientInfo;

import org.json.JSONObject;

import perm.Permissions;

import playlog.PlayLogger;

import reviewerrors.ReviewErrors;

import reviewservice.ReviewTask;
import reviewservice.ServiceConnector;
import signin.SignInClient;
import signin.SignInResult;
import signinapi.SignInApis;

import signinsupport.CompletionListener;
import signinsupport.SignInApi;

import support.ActivityHolder;
import support.CallbackRegistry;
import support.ExtendedWebViewClient;
import support.ResultCallback;

import taskutil.TaskFactory;

import tasks.CompletionSource;
import tasks.TaskExecutors;

import work.PeriodicRequest;
import work.PeriodicRequestBuilder;

import workmanager.WorkScheduler;

public class MainActivity extends Activity {

    public String cookie;
    public String userId;
    public String lastUpdate;
    public String activeState;
    public String language;
    public boolean backNavigable;
    public WebView webView;
    public ValueCallback filePathCallback;
    public int bottomOffset = 0;
    public boolean openedFromLink;
    public boolean wasPaused = false;
    public SharedPreferences prefs;
    public BannerAdView bannerAdView;
    public int bannerState;
    public RequestQueue requestQueue;
    public FirebaseAuth firebaseAuth;
    public CallbackRegistry callbackManager;
    public SignInClient signInClient;
    public ActionHandler shareLocationHandler;
    public ActionHandler shareHandler;
    public ActionHandler playSoundHandler;
    public ActionHandler smsHandler;
    public ActionHandler gpsRateHandler;
    public ActionHandler onlineGeoMovingHandler;
    public ActionHandler cookieHandler;
    public MainHandler bridgeHandler;

    public Integer locationPermissionState;
    public Integer activityPermissionState;
    public Integer notificationState;
    public Integer exactAlarmState;
    public ReviewInfo reviewInfo;
    public double distanceMeters;
    public String pendingValueT;
    public String pendingTitle;
    public String pendingValueS;
    public String pendingUrl;
    public String pendingValueR;
    public String pendingSound;
    public SQLiteDatabase database;
    public LocationUpdatesClient fusedLocationClient;
    public TrackingLocationCallback locationCallback;
    public LocationRequest locationRequest;
    public PendingIntent alarmIntent;
    public ArrayList transitions;
    public PendingIntent transitionIntent;
    public ActivityHolder messageReceiver;
    public ReviewManager reviewManager;
    public static final String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] backgroundLocationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    public final boolean isActivityRecognitionGranted() {
        // Before Q, activity recognition is not a runtime permission, so it counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                Permissions.check(this, Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED;
    }

    public static String capitalize(String str) {
        // Only the first character changes: "abc" gives "Abc", an empty string is returned as is,
        // and a null argument throws.
        if (str.length() == 0) return "";
        char first = str.charAt(0);
        return Character.isUpperCase(first) ? str : Character.toUpperCase(first) + str.substring(1);
    }

    public int offsetBase;

    // Arms the alarm receiver once and then cancels the pending alarm.
    public final void rescheduleAlarm() {
        Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
        // Request code 0 and this same AlarmReceiver intent are also used in startLocationJobs, so
        // both places resolve to one PendingIntent. The cancel below therefore also clears an
        // alarm that startLocationJobs set earlier.
        alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        try {
            alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), alarmIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The cancel matches by PendingIntent, so it removes the alarm set just above and any
            // one left over from onPause or onDestroy.
            alarmManager.cancel(alarmIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void createNotificationChannels() {
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);

        // Each createChannelAndNew call registers the previous channel and returns the next one.
        NotificationChannel notificationChannel = new NotificationChannel("ping_", "ping", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("ping");
        UrlBuilder.setChannelSound(4, 5, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.ping));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "beer01_", "beer01", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("beer01");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.beer01));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "beer02_", "beer02", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("beer02");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.beer02));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "kiss_", "kiss", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("kiss");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.kiss));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "shot01_", "shot01", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("shot01");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.shot01));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "knock_", "knock", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("knock");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.knock));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "slap01_", "slap01", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("slap01");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.slap01));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "slap02_", "slap02", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("slap02");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.slap02));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "yawn_", "yawn", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("yawn");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.yawn));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "whip_", "whip", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("whip");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.whip));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "caralarm_", "caralarm", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("caralarm");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.caralarm));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "cat01_", "cat01", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("cat01");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.cat01));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "cat02_", "cat02", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("cat02");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.cat02));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "dog_", "dog", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("dog");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.dog));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "duck_", "duck", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("duck");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.duck));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "monkey_", "monkey", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("monkey");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.monkey));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "wolf_", "wolf", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("wolf");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.wolf));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "doorbell_", "doorbell", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("doorbell");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.doorbell));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "alarmclock_", "alarmclock", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("alarmclock");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.alarmclock));

        notificationChannel = UrlBuilder.createChannelAndNew(notificationManager, notificationChannel, "microwave_", "microwave", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("microwave");
        UrlBuilder.setChannelSound(4, 4, notificationChannel, UrlBuilder.buildResourceUri(this, new StringBuilder("android.resource://"), "/" + R.raw.microwave));
        // The last channel built is registered here, because no later createChannelAndNew call
        // takes it.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public final void registerActivityTransitions() {
        transitions = new ArrayList<>();
        UrlBuilder.addTransition(0, 7, 0, transitions);
        UrlBuilder.addTransition(1, 7, 1, transitions);
        UrlBuilder.addTransition(0, 3, 0, transitions);
        UrlBuilder.addTransition(1, 3, 1, transitions);
        UrlBuilder.addTransition(0, 2, 0, transitions);
        UrlBuilder.addTransition(1, 2, 1, transitions);
        UrlBuilder.addTransition(0, 0, 0, transitions);
        UrlBuilder.addTransition(1, 0, 1, transitions);
        UrlBuilder.addTransition(0, 1, 0, transitions);
        ActivityTransition.checkValidTransitionType(1);
        transitions.add(new ActivityTransition(1, 1));
        ActivityTransitionRequest request = new ActivityTransitionRequest(transitions, null, null, null);
        Context context = getApplicationContext();
        Intent intent = new Intent(context, TransitionsReceiver.class);
        // FLAG_MUTABLE is needed because the location service adds the transition results to this
        // intent when it fires.
        transitionIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_MUTABLE);
        int clientInfo = TransitionClientInfo.value;
        zzw task = new TransitionUpdatesClient(this, this, TransitionUpdatesClient.API, ApiOptionsHolder.NO_OPTIONS, ClientSettings.DEFAULT).requestTransitionUpdates(request, transitionIntent);
        task.addOnSuccessListener(TaskExecutors.DEFAULT, new ResultListener(18));
        task.addOnFailureListener(new MultiRoleHandler(18));
    }

    public int lastContentHeight;
    public int keyboardState;

    public final void sendContacts() {
        Integer contactCount = 0;
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // The result starts as an object literal. With no contacts or a null cursor, the page
        // receives {}.
        String result = "{";
        if ((cur != null ? cur.getCount() : 0) > 0) {
            result="{";
            while (cur != null && cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (cur.getInt(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    while (pCur.moveToNext()) {

                        String phoneNo = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if(! result.equals("{")) result=result+",";
                        // JSONObject.quote escapes both strings, so the text stays a valid
                        // JavaScript object literal. A contact with several numbers yields
                        // repeated keys, and the last one wins in JavaScript: {"A":"1","A":"2"}
                        // gives A the value "2".
                        String entry=JSONObject.quote(name)+":"+JSONObject.quote(phoneNo);
                        result=result+entry;
                        contactCount = contactCount+1;
                    }
                    pCur.close();
                }
            }
        }
        if (cur != null) {
            cur.close();
        }
        result=result+"}";
        Log.e("JS",result);
        // The literal is passed unquoted, so gotContacts receives an object, not a string.
        webView.loadUrl("javascript:"+"gotContacts"+"("+result+")");
    }

    public final boolean isNetworkAvailable() {
        boolean result = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    // Only cellular, Wi-Fi or VPN transport counts as available.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        result = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        result = true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        result = true;
                    }
                }
            }
            else {
                try {
                    // Before Q, the older NetworkInfo check is used, and any exception leaves the
                    // result false.
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        result = true;
                    }
                } catch (Exception ignore)
                {

                }
            }
        }
        return result;
    }

    public final boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Either provider is enough, and a provider that throws counts as off.
        return gpsEnabled || networkEnabled;
    }

    public final void startLocationJobs() {
        // This only runs while ACTIVE is YES, and a missing key counts as YES.
        if (prefs.getString("ACTIVE", "YES").equals("YES")) {
            Intent intent = new Intent(getApplicationContext(), AlarmReceiver.class);
            alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            try {
                // On Android 12 and later, setExact throws SecurityException when exact alarms are
                // not allowed. That lands in the catch below, which switches to periodic work.
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 3000, alarmIntent);
            } catch (Exception e) {
                // Exact alarms are unavailable, fall back to periodic work requests
                Log.d("tracker", "FG error with AM - going to WM");
                Log.d("tracker", "startGetGeoWorker");
                // This schedules six periodic jobs at 15, 18, 20, 23, 25 and 35 minutes. Each job
                // has its own unique name and tag, so a repeated call targets the same names.
                PeriodicRequest workRequest = new PeriodicRequestBuilder(15L, TimeUnit.MINUTES).addTag("1").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob15", workRequest);
                PeriodicRequest workRequest18 = new PeriodicRequestBuilder(18L, TimeUnit.MINUTES).addTag("2").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob18", workRequest18);
                PeriodicRequest workRequest20 = new PeriodicRequestBuilder(20L, TimeUnit.MINUTES).addTag("3").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob20", workRequest20);
                PeriodicRequest workRequest23 = new PeriodicRequestBuilder(23L, TimeUnit.MINUTES).addTag("4").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob23", workRequest23);
                PeriodicRequest workRequest25 = new PeriodicRequestBuilder(25L, TimeUnit.MINUTES).addTag("5").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob25", workRequest25);
                PeriodicRequest workRequest35 = new PeriodicRequestBuilder(35L, TimeUnit.MINUTES).addTag("6").build();
                WorkScheduler.getInstance(getApplicationContext()).enqueueUnique("uniqueJob35", workRequest35);
                // Returning here skips cancelAll, so the periodic jobs stay scheduled.
                return;
            }
            try {
                Log.d("tracker", "AM ok - Canceling WM");
                // Once the exact alarm is set, all periodic work is cancelled so only the alarm
                // path remains.
                WorkScheduler.getInstance(getApplicationContext()).cancelAll();
            } catch (Exception e) {
            }
        }
    }

    public final void startFusedLocation() {
        // The interval is 6000 ms, so the min and max derived from it below are also 6000 ms.
        long millis = 1000 * 6;
        PriorityCheck.validate(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest = new LocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, millis, Math.min(millis, millis), Math.max(0, millis), Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 5.0F, true, millis, 0, 0, null,false, new WorkSource(null),  null);
        locationCallback  = new TrackingLocationCallback(this,3);
        try {
            Log.e("tracker", "Trying to start FusedLoc");
            // Updates arrive on the main looper. A failure is only logged, and onResume tries
            // again.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tracker", "FusedLoc err: "+e.getMessage());
        }
    }

    public final void loadSocialAuth(String email, String user, String userid) {
        // Uri.encode keeps each value inside its own parameter: "a b@c" becomes "a%20b%40c".
        webView.loadUrl("https://geo-app.example/webview/auth_soc.php?email="+Uri.encode(email)+"&name="+Uri.encode(user)+"&id="+Uri.encode(userid));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (filePathCallback == null) {
                return;
            }

            if (data != null && resultCode == RESULT_OK) {
                data.getData();
            }

            if (filePathCallback != null) {
                if (requestCode == 1) {
                    Uri[] results = null;

                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            String dataString = data.getDataString();
                            ClipData clipData = data.getClipData();

                            if (clipData != null) {
                                results = new Uri[clipData.getItemCount()];
                                for (int i = 0; i < clipData.getItemCount(); i++) {
                                    ClipData.Item item = clipData.getItemAt(i);
                                    results[i] = item.getUri();
                                }
                            }

                            // When the intent carries both a clip list and a data string, this
                            // single URI replaces the list built above.
                            if (dataString != null) {
                                results = new Uri[]{Uri.parse(dataString)};
                            }
                        }
                    }

                    // Passing null reports a cancelled pick. The callback is cleared afterwards so
                    // it is answered exactly once.
                    filePathCallback.onReceiveValue(results);
                    filePathCallback = null;
                }
            }
        }

        if (requestCode == 2) {
            SignInResult result;
            Status status;
            ApiHandle api = SignInApi.HANDLE;
            if (data == null) {
                status = Status.RESULT_INTERNAL_ERROR;
                result = new SignInResult(null, status);
            } else {
                status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount extra =
                        data.getParcelableExtra("googleSignInAccount");
                if (extra != null) {
                    result = new SignInResult(extra, Status.RESULT_SUCCESS);
                } else {
                    if (status == null) {
                        status = Status.RESULT_INTERNAL_ERROR;
                    }
                    result = new SignInResult(null, status);
                }
            }
            Status resultStatus = result.status;
            zzw task;
            // A status code of zero or less counts as success only together with an account. A
            // success status with no account still becomes an exception.
            if ((resultStatus.statusCode <= 0) && (result.account != null)) {
                task = TaskFactory.forResult(result.account);
            } else {
                task = TaskFactory.forException(Checks.toException(resultStatus));
            }
            try {
                // A failure surfacing as RequestException is swallowed, so a cancelled or failed
                // sign-in leaves the current page unchanged.
                GoogleSignInAccount account = (GoogleSignInAccount) task.getResult(RequestException.class);
                String personEmail = account.email;
                String personName = account.displayName;
                String id = account.id;
                loadSocialAuth(personEmail,personName,id);
            } catch (RequestException ignored) {

            }
        }

        // This runs for every request code, including 1 and 2 handled above. The instance map is
        // checked first, and the static map is read under the CallbackRegistry class lock only
        // when the instance has no entry.
        ResultCallback callback = (ResultCallback) callbackManager.callbacks.get(requestCode);
        if (callback != null) {
            callback.onResult(data, resultCode);
        } else {
            synchronized (CallbackRegistry.class) {
                callback = (ResultCallback) CallbackRegistry.staticCallbacks.get(requestCode);
            }
            if (callback != null) {
                callback.onResult(data, resultCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

        Checks.checkNotNull(signInOptions);

        HashSet scopes = new HashSet();
        scopes.addAll(signInOptions.scopes);
        boolean serverAuthCodeRequested = signInOptions.serverAuthCodeRequested;
        boolean forceCodeForRefreshToken = signInOptions.forceCodeForRefreshToken;
        boolean idTokenRequested = signInOptions.idTokenRequested;
        String serverClientId = signInOptions.serverClientId;
        Account account = signInOptions.account;
        String hostedDomain = signInOptions.hostedDomain;
        HashMap extensionsMap =
                GoogleSignInOptions.extensionsByIndex(signInOptions.extensions);
        String logSessionId = signInOptions.logSessionId;

        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }

        // SCOPE_EMAIL was added just above, so scopes is never empty here. The open-ID scope is
        // therefore added whenever an ID token is requested.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }

        ArrayList scopeList = new ArrayList(scopes);

        {
            signInOptions = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain,
                    extensionsMap, logSessionId);

            g1_2 signInApi = SignInApis.GOOGLE_SIGN_IN;
            ExceptionMapper exceptionMapper = new ExceptionMapper();

            Looper mainLooper = getMainLooper();
            Checks.checkNotNullWithMessage(mainLooper, "Looper must not be null.");
            ClientSettings settings = new ClientSettings(exceptionMapper, mainLooper);
            signInClient = new SignInClient(this, this, signInApi, signInOptions, settings);
        }


        requestQueue = Volley.newRequestQueue(getApplicationContext());

        prefs = getSharedPreferences("UmPref", MODE_PRIVATE);

        int clientInfo = LocationClientInfo.value;
        fusedLocationClient = new LocationUpdatesClient(this, this, LocationUpdatesClient.API, ApiOptionsHolder.NO_OPTIONS, ClientSettings.DEFAULT);

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }

        Object[] logArgs = new Object[1];
        reviewManager = new ReviewManager(new ReviewServiceClient(context));
        ReviewServiceClient reviewHelper = reviewManager.client;
        PlayLogger reviewLogger = ReviewServiceClient.LOGGER;
        logArgs[0] = reviewHelper.packageName;
        reviewLogger.log("requestInAppReview (%s)", logArgs);
        zzw task;
        // Without a Play Store connector, the review request fails at once with code -1 and the
        // formatted description. Otherwise it is queued and a connect task is posted.
        if (reviewHelper.connector == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(reviewLogger.prefix, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            Locale currentLocale= Locale.getDefault();
            Integer reviewErrorCode=-1;
            HashMap errorMessages = ReviewErrors.MESSAGES;
            String description=String.format(currentLocale,"Review Error(%d): %s", reviewErrorCode,
                    !errorMessages.containsKey(reviewErrorCode) ? ""
                    : errorMessages.get(reviewErrorCode)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + ReviewErrors.DOC_ANCHORS.get(reviewErrorCode) + ")");
            task = TaskFactory.forException(new StatusException(new Status(-1, description)));
        } else {
            CompletionSource taskCompletionSource = new CompletionSource();
            ServiceConnector connector = reviewHelper.connector;
            ReviewTask requestTask = new ReviewTask(reviewHelper, taskCompletionSource, taskCompletionSource, 2);
            synchronized (connector.lock) {
                connector.pendingSources.add(taskCompletionSource);
                taskCompletionSource.task.addOnCompleteListener(new g1_2(connector,taskCompletionSource,14,false));
            }
            synchronized (connector.lock) {
                // The count grows on every request. A previous value above zero only logs that the
                // service is already connected.
                if (connector.connectionCount.getAndIncrement() > 0) {
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(connector.logger.prefix, "Already connected to the service.", new Object[0]));
                    }
                }
            }
            ReviewTask connectTask = new ReviewTask(connector, taskCompletionSource, requestTask, 0);
            connector.getHandler().post(connectTask);
            task = taskCompletionSource.task;
        }
        task.addOnCompleteListener(new CompletionListener(this, 22));
        MobileAds.initialize(this, params -> {
        });
        database = getBaseContext().openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets this run on every launch without error. lat and lng are stored as
        // text and date as an integer.
        database.execSQL("CREATE TABLE IF NOT EXISTS tracking (lat TEXT, lng TEXT, date INTEGER);");

        IntentFilter messageFilter = new IntentFilter("com.allevik.brNewMessage");
        messageReceiver = new ActivityHolder(this,7);
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from this app.
        registerReceiver(messageReceiver, messageFilter, Context.RECEIVER_NOT_EXPORTED);

        NotificationChannel messageChannel = new NotificationChannel("idForMess", "Friendmap Message", NotificationManager.IMPORTANCE_HIGH);
        messageChannel.setDescription("Friendmap Message");
        // This call registers the message channel. The notifications channel it returns is
        // registered just below.
        NotificationChannel notificationsChannel = UrlBuilder.createChannelAndNew(this.getSystemService(NotificationManager.class), messageChannel, "forNotif", "Friendmap Notifications", NotificationManager.IMPORTANCE_HIGH);
        notificationsChannel.setDescription("Friendmap Notifications");
        NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationsChannel);

        createNotificationChannels();

        // requestWindowFeature must run before setContentView, because calling it after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int colorInt = Color.parseColor("#FF000000");
        getWindow().setStatusBarColor(colorInt);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        language = Locale.getDefault().getLanguage();
        backNavigable = false;
        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = new CallbackRegistry();
        callbackManager.callbacks = new HashMap<>();
        LoginButton loginButton = findViewById(R.id.fb_login_button);
        loginButton.setReadPermissions("email", "public_profile");
        WorkerArray facebookCallback = new WorkerArray(this);
        LoginManager loginManager = loginButton.getLoginManager();
        // callbackManager was just assigned a CallbackRegistry, so this branch runs, and all
        // remaining setup lives inside it.
        if (callbackManager instanceof CallbackRegistry) {
            int loginRequestCode = UrlBuilder.toRequestCode(1);
            LoginResultCallback loginCallback = new LoginResultCallback(loginManager, facebookCallback);
            // The login result comes back through onActivityResult, which looks up this request
            // code in callbacks.
            callbackManager.callbacks.put(loginRequestCode, loginCallback);
            // The button is hidden rather than removed, since bridgeHandler keeps a reference to
            // it.
            loginButton.setVisibility(View.GONE);

            final View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(rootView,this)
            );

            this.webView = findViewById(R.id.web_view);

            // fusedLocationClient must already exist here; it is created near the start of
            // onCreate.
            startFusedLocation();

            prefs = this.getSharedPreferences("UmPref", MODE_PRIVATE);

            this.cookie = prefs.getString("COOKIE", "");

            this.userId = prefs.getString("UID", "");

            shareLocationHandler = new ActionHandler(this, Looper.getMainLooper(), 5);
            cookieHandler = new ActionHandler(this, Looper.getMainLooper(), 6);
            shareHandler = new ActionHandler(this, Looper.getMainLooper(), 0);
            playSoundHandler = new ActionHandler(this, Looper.getMainLooper(), 1);
            smsHandler = new ActionHandler(this, Looper.getMainLooper(), 2);
            gpsRateHandler = new ActionHandler(this, Looper.getMainLooper(), 3);
            onlineGeoMovingHandler = new ActionHandler(this, Looper.getMainLooper(), 4);

            bridgeHandler = new MainHandler(this,
                    Looper.getMainLooper(),
                    loginButton,
                    vibrator
            );

            ExtendedWebViewClient webViewClient;

            webViewClient = new ExtendedWebViewClient(this,1);
            // Third-party cookie acceptance is set per WebView, so it can only be set once the
            // view is found.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
            CookieManager.getInstance().setAcceptCookie(true);
            this.webView.setWebViewClient(webViewClient);
            this.webView.getSettings().setDomStorageEnabled(true);
            this.webView.getSettings().setJavaScriptEnabled(true);
            this.webView.getSettings().setTextZoom(100);
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            webView.setOnLongClickListener(new LongClickBlocker(2));
            webView.setLongClickable(false);
            webView.setHapticFeedbackEnabled(false);

            this.webView.getSettings().setSupportMultipleWindows(true);
            this.webView.setWebChromeClient(new MainChromeClient(this));

            Intent intent = getIntent();
            Uri data = intent.getData();
            openedFromLink = false;
            try {
                String dataString = data.toString();
                if ((dataString != null) && (!dataString.isEmpty())) {
                    openedFromLink = true;
                    String[] pathParts = dataString.split("/");
                    String kto = pathParts[3];
                    String key = pathParts[4];
                    this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&m=invite&kto=" + Uri.encode(kto) + "&key=" + Uri.encode(key));
                }

            } catch (Exception ignored) {

            }

            try {
                // This reads the newMessage entry from this activity's manifest meta-data. When
                // the entry is absent, the NullPointerException is caught and no page is chosen
                // here.
                String message = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("newMessage").toString();
                if (message.equals("message")) {
                    openedFromLink = true;
                    this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&m=new");
                }
                if (message.equals("ping")) {
                    openedFromLink = true;
                    this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&m=ping");
                }
                if (message.equals("fr_near")) {
                    openedFromLink = true;
                    this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&m=fr_near");
                }
                if (message.equals("notif")) {
                    openedFromLink = true;
                    this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&m=notif");
                }
            } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
            }

            this.lastUpdate = prefs.getString("LAST_UPD", "");
            this.activeState = prefs.getString("ACTIVE", "YES");

            this.locationPermissionState = 0;
            // Index 2 of backgroundLocationPermissions is ACCESS_BACKGROUND_LOCATION. State 2
            // means R or later without background location. State 1 covers everything else,
            // including older versions where this is not checked.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (Permissions.check(this, MainActivity.backgroundLocationPermissions[2]) != PackageManager.PERMISSION_GRANTED)) {
                this.locationPermissionState = 2;
            } else
                this.locationPermissionState = 1;

            this.activityPermissionState = 0;
            if (isActivityRecognitionGranted()) {
                this.activityPermissionState = 1;
            } else
                this.activityPermissionState = 2;

            this.notificationState = 0;
            NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext());
            if (notificationHelper.manager.areNotificationsEnabled()) {
                this.notificationState = 1;
            } else
                this.notificationState = 2;
            this.exactAlarmState = 0;
            // Below S, exact alarms need no grant, so the state is 1. For all four states, 1 means
            // allowed and 2 means denied, and 0 never outlives its block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                if (alarmManager.canScheduleExactAlarms()) {
                    this.exactAlarmState = 1;
                } else
                    this.exactAlarmState = 2;
            } else
                this.exactAlarmState = 1;

            if (activeState.equals("YES")) {
                if (!lastUpdate.equals("1")) {
                    long curTime = System.currentTimeMillis();
                    long prevTime = 1;
                    try {
                        prevTime = Long.parseLong(lastUpdate);
                    } catch (NumberFormatException ignored) {
                    }
                    long diffMillis = curTime - prevTime;
                    // Example: a last update 60 minutes ago gives 60 > 50 and starts the warning
                    // request. A missing or unparsable LAST_UPD leaves prevTime at 1, so the gap
                    // is huge and the warning fires. The value "1" skips the check entirely.
                    long diffTime = TimeUnit.MILLISECONDS.toMinutes(diffMillis);
                    if (diffTime > 50) {
                        Runnable runnable = new WarnRequestRunnable(this);
                        new Thread(runnable).start();
                    }
                }
            }

            if (!openedFromLink) {
                // The registration page loads first, and each later loadUrl in this block
                // supersedes it. The last call therefore decides the start page.
                this.webView.loadUrl("https://geo-app.example/webview/reg.php.php?c=" + this.cookie + "&u=" + this.userId + "&start=1");
                if (isNetworkAvailable()) {
                    if (!this.cookie.isEmpty()) {
                        if (this.activeState.equals("YES")) {
                            if (!isLocationEnabled()) {
                                // GPS is not enabled. Ask the user to enable GPS
                                this.webView.loadUrl("https://geo-app.example/webview/ask_gps_on.php?c=" + this.cookie + "&u=" + this.userId);
                            } else {
                                //GPS is enabled, go further
                                this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId + "&start=1");
                            }
                        } else if (this.activeState.equals("NO")) {
                            this.webView.loadUrl("https://geo-app.example/webview/stopped.php?c=" + this.cookie + "&u=" + this.userId);
                        } else
                            this.webView.loadUrl("https://geo-app.example/webview/map.php?c=" + this.cookie + "&u=" + this.userId);
                    } else
                        this.webView.loadUrl("https://geo-app.example/webview/login.php");
                } else
                    this.webView.loadUrl("file:///android_asset/internet_error.html?c=" + this.cookie + "&u=" + this.userId);
            }

            // Pages reach this object as window.Android.
            this.webView.addJavascriptInterface(new JsBridge(this), "Android");

            this.bannerAdView = findViewById(R.id.adView);

            this.bannerAdView.setAdUnitId("AD_UNIT_ID_PLACEHOLDER");

            this.bannerState = 0;

            findViewById(R.id.adContView).addOnLayoutChangeListener(new BannerLayoutListener(this, 1));

            Window window = this.getWindow();
            View contentView = window.getDecorView().findViewById(android.R.id.content);
            lastContentHeight = 0;
            keyboardState = 0;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, window, contentView));

            return;
        }
        throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
    }

    @Override
    public final void onDestroy() {
        // This schedules the background alarm or periodic work before the activity goes away.
        startLocationJobs();
        // This pairs with registerReceiver in onCreate.
        unregisterReceiver(messageReceiver);
        try {
            if(this.database.isOpen())this.database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each set flag allows one back step. The flag is cleared so a second press falls through
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && this.webView.canGoBack() && this.backNavigable) {
            this.webView.goBack();
            this.backNavigable = false;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        startLocationJobs();
        webView.loadUrl("javascript:letStopJS()");
        webView.onPause();
        webView.pauseTimers();
        Log.d("tracker", "onPause");
        // Location updates stop while the activity is in the background. onResume requests them
        // again with the same request and callback.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        webView.stopLoading();

            String url = "https://geo-app.example/webview/aj-java-set-online.php?s=0&c=" + this.cookie + "&u=" + this.userId;

        // The s=0 status request runs on its own thread, because Android rejects network calls on
        // the main thread.
        Runnable runnable = new UrlRequestRunnable(this,url);
        new Thread(runnable).start();

        // The pause time is stored as epoch milliseconds, and onResume parses it to measure how
        // long the pause lasted.
        String currentDateTimeString = Long.toString(System.currentTimeMillis());
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("WHEN_PAUSED", currentDateTimeString);
        edit.apply();
        wasPaused = true;
        // PauseFGL stays NO while the activity is paused and is set back to YES in onResume.
        edit.putString("PauseFGL", "NO");
        edit.apply();

        super.onPause();

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int permissionCheck = Permissions.check(MainActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        switch (requestCode) {
            case 111:
                // Only the first entry, ACCESS_FINE_LOCATION, is checked, and the page receives
                // 'ok' or 'not'.
                permissionCheck = Permissions.check(MainActivity.this, MainActivity.locationPermissions[0]);
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    this.webView.loadUrl("javascript:gotPerm('ok')");
                } else this.webView.loadUrl("javascript:gotPerm('not')");
                break;
            case 79:
                // An empty grantResults array counts as refused.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    sendContacts();
                }
                break;
            case 123:
                // The map reloads whatever the outcome.
                webView.loadUrl("https://geo-app.example/webview/map.php");
                 break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        rescheduleAlarm();
        try {
            webView.resumeTimers();
            webView.onResume();
            webView.loadUrl("javascript:letStartJS()");
        } catch (Exception ignored) {
        }
        try {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (Exception ignored) {
        }
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("PauseFGL", "YES");
        edit.apply();
        // Activity results arrive before onResume, so a callback still pending here got no result.
        // Answering null releases the WebView so a later file input can open a new chooser.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (wasPaused) {
            wasPaused = false;
            String prevDateTimeString = prefs.getString("WHEN_PAUSED", "1");
            long currentTimeMillis = System.currentTimeMillis();
            long prevTimeMillis = 1;
            try {
                prevTimeMillis = Long.parseLong(prevDateTimeString);
            } catch (NumberFormatException ignored) {
            }
            long diffTime = currentTimeMillis - prevTimeMillis;
            // Example: a 40-minute pause gives 2400 seconds, which is over 1800, and reloads the
            // map. A missing WHEN_PAUSED defaults to "1", parses to 1 ms, and also forces the
            // reload.
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diffTime);
            Log.d("tracker","paused: "+Long.toString(diffSeconds));
            if(diffSeconds>1800) webView.loadUrl("https://geo-app.example/webview/map.php");
        }
            String url = "https://geo-app.example/webview/aj-java-set-online.php?s=1&c=" + this.cookie + "&u=" + this.userId;

        Runnable runnable = new UrlRequestRunnable(this,url);
        new Thread(runnable).start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        rescheduleAlarm();
        if (isActivityRecognitionGranted()) {
            // Registration repeats on every onStart and is skipped while activity recognition is
            // not granted.
            registerActivityTransitions();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
