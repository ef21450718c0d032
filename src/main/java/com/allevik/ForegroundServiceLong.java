package com.allevik;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;
import android.os.WorkSource;

import app.bridge.TrackingLocationCallback;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Locale;

import location.LocationUpdatesClient;

/**
 * The long foreground service that TransitionsReceiver starts when the phone starts moving. While
 * FG_Long_State is RUN it records every fix and keeps POINT_MOVING ("1" when the phone moved more
 * than 30 m since the last fix); it stops itself, marking FG_Long_State STOP, once FG_Long_State
 * turns STOP or ACTIVE turns NO, and FG_Long_State is STOP again whenever it ends. Fixes are not
 * recorded while the app is in front (PauseFGL YES), since the activity records its own then.
 */
public class ForegroundServiceLong extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int NOTIFICATION_ID = 2;
    public static final float MOVING_METERS = 30f;

    public SharedPreferences prefs;
    public SQLiteDatabase database;
    public LocationUpdatesClient locationClient;
    public Location lastFix;

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(Location location) {
            if (!prefs.getString("PauseFGL", "NO").equals("YES")) {
                TrackingLocationCallback.record(database, location);
            }
            boolean moving = lastFix != null && lastFix.distanceTo(location) > MOVING_METERS;
            prefs.edit().putString("POINT_MOVING", moving ? "1" : "0").apply();
            lastFix = location;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("UmPref", Context.MODE_PRIVATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = "ForegroundServiceLongChannel";
        NotificationChannel channel = new NotificationChannel(channelId, "Foreground Service Long", NotificationManager.IMPORTANCE_LOW);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);
        Notification notification = new Notification.Builder(this, channelId)
                .setContentTitle("Allevik")
                .setContentText(Locale.getDefault().getLanguage().equals("ru") ? "Отслеживаем перемещение" : "Tracking your movement")
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                .build();
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        if (!prefs.getString("FG_Long_State", "STOP").equals("RUN") || prefs.getString("ACTIVE", "YES").equals("NO")) {
            stopLong();
            return START_NOT_STICKY;
        }
        if (locationClient == null) {
            database = openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS tracking (lat TEXT, lng TEXT, date INTEGER);");
            prefs.registerOnSharedPreferenceChangeListener(this);
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            LocationRequest request = new LocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, 10000L, 5000L, 10000L,
                    Long.MAX_VALUE, Long.MAX_VALUE, Integer.MAX_VALUE, 5.0f, false, 10000L, 0, 0, null, false, new WorkSource(null), null);
            locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        }
        return START_STICKY;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (sharedPreferences.getString("FG_Long_State", "STOP").equals("STOP") || sharedPreferences.getString("ACTIVE", "YES").equals("NO")) {
            stopLong();
        }
    }

    public void stopLong() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        prefs.edit().putString("FG_Long_State", "STOP").apply();
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        prefs.edit().putString("FG_Long_State", "STOP").apply();
        if (locationClient != null) {
            locationClient.removeLocationUpdates(locationCallback);
            database.close();
        }
        super.onDestroy();
    }
}
