package com.allevik;

import app.bridge.GpsOffQueueTask;
import app.bridge.TrackingLocationCallback;
import app.core.MultiRoleHandler;
import app.handler.DelayedHandler;
import app.listener.ResultListener;
import compat.NotificationBuilder;
import helpers.UrlBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.WorkSource;
import android.util.Log;

import api.ApiOptionsHolder;
import api.ClientSettings;

import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.volley.RequestQueue;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.zzw;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import location.LocationUpdatesClient;
import location.TransitionUpdatesClient;

import locationutil.PriorityCheck;
import locationutil.TransitionClientInfo;

import androidx.work.impl.utils.WorkForegroundUpdater;

import tasks.TaskExecutors;

import work.SuccessResult;

import workmanager.ForegroundUpdateTask;

/**
 * Background location job run by WorkManager. Each run records a point at most every 3 minutes,
 * promotes itself to the foreground while GPS or network location is on and a network is up, and
 * registers activity-transition updates when permission allows.
 */
public class GetGeoWorker extends Worker {

    public String channelId;
    public ArrayList transitionList;
    public PendingIntent transitionIntent;

    public String notificationText;

    public String cookie;
    public String userId;
    public SharedPreferences prefs;

    public int progress;
    public String titleLabel;
    public String messageLabel;
    public String lastUpdate;
    public String serverUrl;
    public String sessionId;
    public String titleText;
    public String subtitleText;
    public String detailText;
    public String lastSeen;

    public RequestQueue requestQueue;
    public SQLiteDatabase database;

    public LocationUpdatesClient locationClient;
    public TrackingLocationCallback locationCallback;
    public DelayedHandler handler;

    public float accuracy;

    public GetGeoWorker(
            Context context,
            WorkerParameters params) {

        super(context, params);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    /**
     * Static so callbacks holding the worker can end updates. Both fields are nulled even when no
     * client was set, so a second call only does nothing; any exception is swallowed.
     */
    public static void stopLocationUpdates(GetGeoWorker worker) {

        try {
            LocationUpdatesClient client = worker.locationClient;
            if (client != null) {
                client.removeLocationUpdates(worker.locationCallback);
            }

            worker.locationClient = null;
            worker.locationCallback = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Every path returns the same result object, including the early exits for an inactive account
     * and for a run that comes too soon.
     */
    @Override
    public SuccessResult doWork() {
        long lastUpdateMillis;
        Log.d("serg", "doWork");

        Context context = this.appContext;
        // The table is created on every run, so the first run on a fresh install still finds it.
        // Dates are stored as INTEGER and coordinates as TEXT.
        database = context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS tracking (lat TEXT, lng TEXT, date INTEGER);");

        prefs = context.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        // A missing key counts as "YES"; only the exact value "NO" stops the run.
        String ACTIVE = prefs.getString("ACTIVE", "YES");

        if (ACTIVE.equals("NO")) {
            Log.d("serg", "Active: NO");
            return new SuccessResult(Data.EMPTY);
        }

        lastUpdate = prefs.getString("LAST_UPD", "");
        // No stored timestamp gives 0, so the difference becomes the whole epoch and the run goes
        // ahead. A stored value that is not a number throws NumberFormatException here.
        if (lastUpdate.equals("")) {
            lastUpdateMillis = 0L;
        } else {
            lastUpdateMillis = Long.parseLong(lastUpdate);
        }

        long difference = System.currentTimeMillis() - lastUpdateMillis;

        long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(difference);
        Log.d("serg", String.valueOf(diffMinutes));


        // Throttle: if the last run was 2 minutes ago, diffMinutes is 2 and this run is skipped.
        // A clock set backwards gives a negative difference, which also skips.
        if (diffMinutes < 3) {
            Log.d("serg", "diff_minutes < 3");
            Log.d("serg", "Skipping");
            Log.d("serg", "-----------");
            return new SuccessResult(Data.EMPTY);
        }

        // The timestamp is saved before any location work starts, so a run that fails later still
        // holds off the next one for 3 minutes.
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("LAST_UPD", Long.toString(System.currentTimeMillis()));
        edit.apply();

        cookie = prefs.getString("COOKIE", "");
        userId = prefs.getString("UID", "");

        // Only Russian gets translated text; every other language falls back to English.
        String language = Locale.getDefault().getLanguage();
        if (language.contentEquals("ru")) {
            notificationText = "Обновляем местоположение";
        } else {
            notificationText = "Updating your location";
        }

        progress = 0;

        boolean gpsEnabled = false;
        boolean networkEnabled = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Each provider is checked on its own, so a failure reading one still lets the other
        // count.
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

        NetworkInfo activeNetwork;
        // Foreground location tracking needs at least one location provider on and a connected or
        // connecting network. Otherwise the task is handed to a separate thread.
        if ((gpsEnabled || networkEnabled)
                && (activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo()) != null
                && activeNetwork.isConnectedOrConnecting()) {

            // Запускаем текущий фоновый сервис как форграунд сервис
            String CHANNEL_ID = "ForegroundServiceChannel";
            NotificationChannel serviceChannel = new NotificationChannel(CHANNEL_ID, "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            // Sound is turned off on the channel so the repeating notification stays silent.
            serviceChannel.setSound(null, null);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(serviceChannel);

            NotificationBuilder notificationBuilder = new NotificationBuilder(context, CHANNEL_ID);
            Notification baseNotification = notificationBuilder.notification;
            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Allevik");
            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(notificationText);
            baseNotification.tickerText = NotificationBuilder.limitCharSequenceLength(notificationText);
            baseNotification.icon = R.drawable.ic_notification;
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            Notification notification = notificationBuilder.build();
            // The notification id 1 and the location service type are passed through with the
            // notification to the foreground info.
            ForegroundInfo foregroundInfo = new ForegroundInfo(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);

            // Mark the work as running in the foreground and pass the notification to the foreground updater
            runInForeground = true;
            WorkerParameters parameters = this.workerParams;
            WorkForegroundUpdater foregroundUpdater = (WorkForegroundUpdater) parameters.foregroundUpdater;
            UUID workId = parameters.id;
            SettableFuture future = new SettableFuture();
            ForegroundUpdateTask foregroundTask = new ForegroundUpdateTask(foregroundUpdater, future, workId, foregroundInfo, context, 2);
            foregroundUpdater.taskExecutor.executeOnTaskThread(foregroundTask);

            locationClient = LocationServices.getFusedLocationProviderClient(appContext);
            PriorityCheck.validate(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationCallback = new TrackingLocationCallback(this, 2);

            // High-accuracy priority with a 2000 ms interval. The fastest interval is
            // min(1000, 2000) = 1000 ms and the max wait is max(0, 2000) = 2000 ms. There is no
            // expiry and no update count limit.
            LocationRequest request = new LocationRequest(
                    LocationRequest.PRIORITY_HIGH_ACCURACY, 2000L, Math.min(1000L, 2000L), Math.max(0L, 2000L), Long.MAX_VALUE, Long.MAX_VALUE,
                    Integer.MAX_VALUE, 0.0f, true, 2000L, 0, 0, null, false, new WorkSource(null), null);

            try {
                // Callbacks arrive on the main looper, which keeps running after this method
                // returns. stopLocationUpdates ends them.
                locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            GpsOffQueueTask queueTask = new GpsOffQueueTask(this);
            new Thread(queueTask).start();
        }

        handler = new DelayedHandler(this, Looper.getMainLooper(), 5);

        // From API 29 on, transitions are registered only if ACTIVITY_RECOGNITION is granted.
        // Below 29 they are always registered.
        if ((Build.VERSION.SDK_INT >= 29) && (perm.Permissions.check(appContext, "android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED)) {
            // Ничего не делаем
        } else {

            Log.d("serg", "enableActivityTransitions()");
            transitionList = new ArrayList<>();

            // The transition pairs sent to the request are the activity type followed by enter (0)
            // or exit (1). The exit for the last activity is added after these calls.
            UrlBuilder.addTransition(0, 7, 0, transitionList);
            UrlBuilder.addTransition(1, 7, 1, transitionList);
            UrlBuilder.addTransition(0, 3, 0, transitionList);
            UrlBuilder.addTransition(1, 3, 1, transitionList);
            UrlBuilder.addTransition(0, 2, 0, transitionList);
            UrlBuilder.addTransition(1, 2, 1, transitionList);
            UrlBuilder.addTransition(0, 0, 0, transitionList);
            UrlBuilder.addTransition(1, 0, 1, transitionList);
            UrlBuilder.addTransition(0, 1, 0, transitionList);

            int transitionType = 1;
            int activityType = 1;
            ActivityTransition.checkValidTransitionType(transitionType);
            transitionList.add(new ActivityTransition(activityType, transitionType));

            ActivityTransitionRequest transitionRequest = new ActivityTransitionRequest(transitionList, null, null, null);
            Intent intent = new Intent(context, TransitionsReceiver.class);
            // The broadcast is delivered to TransitionsReceiver. FLAG_MUTABLE lets the location
            // service attach the result extra to the intent.
            transitionIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);

            int libraryValue = TransitionClientInfo.value;
            zzw task = new TransitionUpdatesClient(context, null, TransitionUpdatesClient.API, ApiOptionsHolder.NO_OPTIONS, ClientSettings.DEFAULT).requestTransitionUpdates(transitionRequest, transitionIntent);

            ResultListener resultListener = new ResultListener(17);

            task.addOnSuccessListener(TaskExecutors.DEFAULT, resultListener);
            task.addOnFailureListener(new MultiRoleHandler(17));

        }

        return new SuccessResult(Data.EMPTY);
    }

}
