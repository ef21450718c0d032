package com.allevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.WorkerParameters;

import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import scheduling.TaskExecutor;
import androidx.work.impl.utils.WorkForegroundUpdater;

@RunWith(RobolectricTestRunner.class)
public class GetGeoWorkerTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private GetGeoWorker run() {
        GetGeoWorker worker = new GetGeoWorker(app, new WorkerParameters(UUID.randomUUID(), new WorkForegroundUpdater(new TaskExecutor())));
        worker.doWork();
        shadowOf(Looper.getMainLooper()).idle();
        return worker;
    }

    public static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static void simulate(Context context, Location location) {
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String rows(Context context) {
        StringBuilder sb = new StringBuilder();
        try (SQLiteDatabase db = context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
             Cursor c = db.rawQuery("SELECT lat, lng FROM tracking", null)) {
            while (c.moveToNext()) {
                sb.append(c.getString(0)).append(',').append(c.getString(1)).append(';');
            }
        }
        return sb.toString();
    }

    @Test
    public void runGoesForegroundAndRecordsOneFix() {
        GetGeoWorker worker = run();
        assertNotNull(prefs.getString("LAST_UPD", null));
        assertEquals(R.drawable.ic_notification, shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1).getSmallIcon().getResId());

        simulate(app, fix(55.75, 37.61));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        simulate(app, fix(55.76, 37.62));

        assertEquals("55.75,37.61;", rows(app));
        assertNull(worker.locationClient);
    }

    @Test
    public void runWithinThreeMinutesOfTheLastIsSkipped() {
        String lastUpdate = Long.toString(System.currentTimeMillis() - 2 * 60_000L);
        prefs.edit().putString("LAST_UPD", lastUpdate).apply();
        GetGeoWorker worker = run();
        assertEquals(lastUpdate, prefs.getString("LAST_UPD", null));
        assertNull(worker.handler);
    }

    @Test
    public void updatesEndWhenNoFixComesInAMinute() {
        GetGeoWorker worker = run();
        assertNotNull(worker.locationClient);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(worker.locationClient);
        simulate(app, fix(55.75, 37.61));
        assertEquals("", rows(app));
    }

    @Test
    public void runWithoutNetworkRecordsTheLastKnownPosition() throws Exception {
        simulate(app, fix(59.93, 30.33));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GetGeoWorker worker = run();
        for (int i = 0; i < 50 && rows(app).isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals("59.93,30.33;", rows(app));
        assertNull(worker.locationClient);
    }

    @Test
    public void theForegroundNotificationGoesWhenTheAlarmsRunReturns() {
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(prefs.getString("LAST_UPD", null));
        assertNotNull(notifications.getNotificationChannel("ForegroundServiceChannel"));
        assertNull(shadowOf(notifications).getNotification(1));
    }
}
