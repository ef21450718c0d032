package com.allevik.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.allevik.ForegroundServiceLong;
import com.allevik.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityTransitionEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import helpers.UrlBuilder;

import location.TransitionUpdatesClient;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import workmanager.WorkScheduler;

/**
 * The start: opens MainActivity under Robolectric with the app's manifest and resources, then
 * reads one line at a time from standard input — a call that a page makes on the bridge
 * ("setActiveNo", "shareLocation 55.75 37.61") or an event of the phone ("push sound=dog",
 * "location 55.75 37.61", "worker") — runs it, lets the main looper idle and prints what the app
 * did. "help" lists the events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Start.PrintingWebView.class, Start.PrintingNotifications.class})
public class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Prints every page and page call that the app hands to a WebView. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            System.out.println("page: " + url);
        }
    }

    /** Prints every notification that the app posts or takes away. */
    @Implements(NotificationManager.class)
    public static class PrintingNotifications extends ShadowNotificationManager {
        @Implementation
        @Override
        protected void notify(String tag, int id, Notification notification) {
            super.notify(tag, id, notification);
            System.out.println("notification " + id + ": " + notification.getChannelId() + " \""
                    + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                    + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }

        @Implementation
        @Override
        protected void cancel(String tag, int id) {
            if (getNotification(tag, id) != null) {
                System.out.println("notification " + id + " removed");
            }
            super.cancel(tag, id);
        }
    }

    private static final String HELP = String.join("\n",
            "before launch: pref KEY VALUE | network on|off | gps on|off | grant PERMISSION... | deny PERMISSION... | launch [LINK]",
            "bridge: any JsBridge method and its arguments, e.g. setActiveNo, sendGPSrate 5, shareLocation 55.75 37.61",
            "phone: push KEY=VALUE... | location LAT LNG | worker | alarm | transition TYPE [exit] | longservice start|stop",
            "       signin EMAIL NAME ID | signin cancel | fblogin EMAIL NAME ID | wait SECONDS | pause | resume | back | destroy | quit");

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private Map<String, ?> prefsBefore;
    private Object permissionsBefore;
    private long vibrationBefore;
    private int rowsBefore;
    private long alarmBefore = -1;
    private String bannerBefore = "";
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
    private final Map<DataSource, String> sounds = new HashMap<>();

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        prefsBefore = prefs().getAll();
        // Robolectric plays only the sounds it is told of: the app's raw sounds and the default one.
        for (java.lang.reflect.Field raw : com.allevik.R.raw.class.getFields()) {
            sounds.put(DataSource.toDataSource(app, Uri.parse("android.resource://com.allevik/" + raw.getInt(null))), raw.getName());
        }
        sounds.put(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), "the default notification sound");
        for (DataSource sound : sounds.keySet()) {
            ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(HELP);
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+");
            try {
                if (words[0].equals("quit")) {
                    break;
                }
                run(words);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            settle();
            report();
        }
    }

    /** Lets the main looper idle, runs the services the app started and ends those it stopped, as the system would, until nothing moves. */
    private void settle() throws Exception {
        for (boolean moved = true; moved; ) {
            moved = false;
            shadowOf(Looper.getMainLooper()).idle();
            // The app's Volley requests answer on the main looper: wait a little for those in flight.
            for (int waits = 0; activity != null && inFlight() > 0 && waits < 100; waits++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; moved = true) {
                String name = serviceName(intent);
                System.out.println("started service: " + name);
                Class<? extends Service> type = Class.forName(name).asSubclass(Service.class);
                ServiceController<? extends Service> service = services.get(name);
                if (service == null) {
                    service = Robolectric.buildService(type, intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, ++startId);
            }
            for (Intent intent; (intent = shadowOf(app).getNextStoppedService()) != null; moved = true) {
                String name = serviceName(intent);
                System.out.println("stopped service: " + name);
                if (services.containsKey(name)) {
                    services.remove(name).destroy();
                }
            }
            for (String name : new ArrayList<>(services.keySet())) {
                if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                    System.out.println("service stopped itself: " + name);
                    services.remove(name).destroy();
                    moved = true;
                }
            }
        }
    }

    private String serviceName(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
    }

    /** The requests in the app's queue; the filter only counts them. */
    private int inFlight() {
        int[] count = {0};
        activity.requestQueue.cancelAll(request -> ++count[0] < 0);
        return count[0];
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
    }

    private void launch(String link) {
        Intent intent = new Intent(app, MainActivity.class);
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        activity = controller.get();
        activity.requestQueue.addRequestFinishedListener(request -> System.out.println("request: " + request.getUrl()
                + (request.hasHadResponseDelivered() ? " answered" : " failed")));
        controller.start().postCreate(null).resume().visible();
    }

    private void run(String[] w) throws Exception {
        LocationManager locations = app.getSystemService(LocationManager.class);
        switch (w[0]) {
            case "help":
                System.out.println(HELP);
                return;
            case "pref":
                prefs().edit().putString(w[1], w.length > 2 ? w[2] : "").commit();
                return;
            case "network":
                shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(w[1].equals("on")
                        ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                        : null);
                return;
            case "gps":
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, w[1].equals("on"));
                shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, w[1].equals("on"));
                return;
            case "grant":
            case "deny":
                for (int i = 1; i < w.length; i++) {
                    String permission = w[i].contains(".") ? w[i] : "android.permission." + w[i];
                    if (w[0].equals("grant")) {
                        shadowOf(app).grantPermissions(permission);
                    } else {
                        shadowOf(app).denyPermissions(permission);
                    }
                }
                return;
            case "launch":
                launch(w.length > 1 ? w[1] : null);
                return;
            default:
        }
        if (activity == null) {
            launch(null);
            settle();
            report();
        }
        switch (w[0]) {
            case "push": {
                Bundle data = new Bundle();
                for (int i = 1; i < w.length; i++) {
                    String[] pair = w[i].split("=", 2);
                    data.putString(pair[0], pair.length > 1 ? pair[1] : "");
                }
                // A cloud message, as the phone's messaging service broadcasts it to the app.
                app.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data), null);
                return;
            }
            case "location": {
                Location location = new Location(LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(w[1]));
                location.setLongitude(Double.parseDouble(w[2]));
                location.setAccuracy(5);
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(locations).simulateLocation(location);
                return;
            }
            case "worker":
                WorkScheduler.getInstance(app).enqueueOnce();
                return;
            case "alarm": {
                AlarmManager alarms = app.getSystemService(AlarmManager.class);
                if (shadowOf(alarms).peekNextScheduledAlarm() == null) {
                    System.out.println("no alarm is set");
                } else {
                    shadowOf(alarms).peekNextScheduledAlarm().operation.send();
                }
                return;
            }
            case "transition":
                TransitionUpdatesClient.report(app, new ActivityTransitionEvent(Integer.parseInt(w[1]),
                        w.length > 2 && w[2].equals("exit") ? 1 : 0));
                return;
            case "longservice":
                if (w[1].equals("start")) {
                    prefs().edit().putString("FG_Long_State", "RUN").commit();
                    app.startService(new Intent(app, ForegroundServiceLong.class));
                } else {
                    prefs().edit().putString("FG_Long_State", "STOP").commit();
                }
                return;
            case "signin": {
                // The sign-in screen's answer to request 2, as the sign-in service returns it.
                Intent answer = new Intent();
                if (w[1].equals("cancel")) {
                    answer.putExtra("googleSignInStatus", new Status(12501));
                } else {
                    answer.putExtra("googleSignInAccount", new GoogleSignInAccount(w[3], w[1], w[2]));
                }
                shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, answer);
                return;
            }
            case "fblogin": {
                Intent answer = new Intent();
                answer.putExtra("email", w[1]).putExtra("name", w[2]).putExtra("id", w[3]);
                shadowOf(activity).callOnActivityResult(UrlBuilder.toRequestCode(1), Activity.RESULT_OK, answer);
                return;
            }
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(w[1])));
                return;
            case "pause":
                controller.pause();
                return;
            case "resume":
                controller.resume();
                return;
            case "back":
                if (!activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                    System.out.println("back: left to the system");
                }
                return;
            case "destroy":
                controller.pause().stop().destroy();
                return;
            default:
                callBridge(w);
        }
    }

    /** A page's call on the bridge that MainActivity exposes as "Android". */
    private void callBridge(String[] w) throws Exception {
        Object bridge = shadowOf(activity.webView).getJavascriptInterface("Android");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(w[0]) && method.getParameterCount() == w.length - 1) {
                Object answer = method.invoke(bridge, (Object[]) Arrays.copyOfRange(w, 1, w.length));
                if (method.getReturnType() != void.class) {
                    System.out.println("answer: " + answer);
                }
                return;
            }
        }
        System.out.println("unknown: " + w[0] + " (help lists the events)");
    }

    /** Prints what changed since the last line: intents, permissions, notifications, preferences, rows. */
    private void report() {
        for (ShadowMediaPlayer player : players) {
            System.out.println("sound: " + sounds.get(player.getDataSource()));
        }
        players.clear();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started activity: " + intent.toUri(0) + (chosen == null ? "" : " with " + chosen.toUri(0)));
        }
        if (activity != null) {
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && asked != permissionsBefore) {
                System.out.println("asked for permissions " + Arrays.toString(asked.requestedPermissions) + " with request " + asked.requestCode);
            }
            permissionsBefore = asked;
            String banner = (activity.bannerAdView.getVisibility() == android.view.View.VISIBLE ? "shown" : "hidden")
                    + (activity.bannerAdView.getText().length() > 0 ? " with its ad" : "") + ", bannerState " + activity.bannerState;
            if (!banner.equals(bannerBefore)) {
                System.out.println("banner: " + banner);
                bannerBefore = banner;
            }
        }
        Map<String, ?> prefs = prefs().getAll();
        for (Map.Entry<String, ?> entry : prefs.entrySet()) {
            if (!Objects.equals(entry.getValue(), prefsBefore.get(entry.getKey()))) {
                System.out.println("preference: " + entry.getKey() + " = " + entry.getValue());
            }
        }
        prefsBefore = prefs;
        long vibration = shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds();
        if (vibration != vibrationBefore) {
            System.out.println("vibrated: " + vibration + " ms");
            vibrationBefore = vibration;
        }
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        long alarm = shadowOf(alarms).peekNextScheduledAlarm() == null ? -1 : shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime;
        if (alarm != alarmBefore) {
            System.out.println(alarm < 0 ? "alarm: none" : "alarm: set for " + alarm + " (now " + SystemClock.elapsedRealtime() + ")");
            alarmBefore = alarm;
        }
        File db = app.getDatabasePath("app.db");
        if (db.exists()) {
            try (SQLiteDatabase database = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor rows = database.rawQuery("SELECT lat, lng, date FROM tracking", null)) {
                for (int i = 0; rows.moveToNext(); i++) {
                    if (i >= rowsBefore) {
                        System.out.println("tracking row: " + rows.getString(0) + ", " + rows.getString(1) + " at " + rows.getLong(2));
                    }
                }
                rowsBefore = rows.getCount();
            } catch (RuntimeException noTableYet) {
            }
        }
    }
}
