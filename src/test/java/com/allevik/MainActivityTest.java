package com.allevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import app.bridge.JsBridge;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import helpers.UrlBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static String page(MainActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    @Test
    public void firstPageFollowsCookieAndActive() {
        assertEquals("https://geo-app.example/webview/login.php", page(Robolectric.buildActivity(MainActivity.class).create().get()));
        RuntimeEnvironment.getApplication().getSharedPreferences("UmPref", Context.MODE_PRIVATE).edit()
                .putString("COOKIE", "ck").putString("UID", "7").putString("ACTIVE", "NO").commit();
        assertEquals("https://geo-app.example/webview/stopped.php?c=ck&u=7", page(Robolectric.buildActivity(MainActivity.class).create().get()));
    }

    /** An AlarmManager whose exact alarms fail, as they do without the exact-alarm permission. */
    @Implements(AlarmManager.class)
    public static class NoExactAlarms extends ShadowAlarmManager {
        @Implementation
        @Override
        protected void setExact(int type, long triggerAtTime, PendingIntent operation) {
            throw new SecurityException("exact alarms not allowed");
        }
    }

    @Test
    @Config(shadows = NoExactAlarms.class)
    public void withoutExactAlarmsTheWorkerRunsAsWork() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = a.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        prefs.edit().remove("LAST_UPD").commit();
        a.startLocationJobs();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(prefs.getString("LAST_UPD", null));
    }

    @Test
    public void inviteLinkOpensTheInvite() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://geo-app.example/bob/k1"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, link).create().get();
        assertEquals("https://geo-app.example/webview/map.php?c=&u=&m=invite&kto=bob&key=k1", page(a));
    }

    @Test
    public void channelsHaveTheirSounds() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager nm = a.getSystemService(NotificationManager.class);
        assertNotNull(nm.getNotificationChannel("idForMess"));
        assertNotNull(nm.getNotificationChannel("forNotif"));
        assertEquals(Uri.parse("android.resource://com.allevik/" + R.raw.ping), nm.getNotificationChannel("ping_").getSound());
        assertEquals(Uri.parse("android.resource://com.allevik/" + R.raw.microwave), nm.getNotificationChannel("microwave_").getSound());
    }

    @Test
    public void googleSignInResultLoadsAuthSoc() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsBridge js = (JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
        js.signInGoogle();
        page(a);
        Intent signIn = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertEquals("javascript:letStartJS()", page(a));
        shadowOf(a).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("11", "a@b.c", "Ann Lee")));
        assertEquals("https://geo-app.example/webview/auth_soc.php?email=a%40b.c&name=Ann%20Lee&id=11", page(a));
    }

    @Test
    public void facebookLoginGoesThroughWorkerArray() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((JsBridge) shadowOf(a.webView).getJavascriptInterface("Android")).signInFB();
        page(a);
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UrlBuilder.toRequestCode(1), login.requestCode);
        shadowOf(a).receiveResult(login.intent, Activity.RESULT_OK,
                new Intent().putExtra("email", "f@b.c").putExtra("name", "Fay").putExtra("id", "5"));
        assertEquals("https://geo-app.example/webview/auth_soc.php?email=f%40b.c&name=Fay&id=5", page(a));
    }

    @Test
    public void longPauseReloadsTheMapAndDestroyCloses() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.pause().get();
        a.prefs.edit().putString("WHEN_PAUSED", "1").commit();
        c.resume();
        assertEquals("https://geo-app.example/webview/map.php", page(a));
        c.pause().stop().destroy();
        assertFalse(a.database.isOpen());
    }

    /** Records the app's Volley requests instead of sending them. */
    @Implements(RequestQueue.class)
    public static class RecordingQueue {
        static final List<String> urls = new CopyOnWriteArrayList<>();

        @Implementation
        protected Request add(Request request) {
            urls.add(request.getUrl());
            return request;
        }
    }

    /** The requests are added from threads of their own. */
    static void awaitRequest(String url) throws InterruptedException {
        for (int i = 0; i < 200 && !RecordingQueue.urls.contains(url); i++) {
            Thread.sleep(10);
        }
        assertTrue(url, RecordingQueue.urls.contains(url));
    }

    @Test
    @Config(shadows = RecordingQueue.class, instrumentedPackages = "com.android.volley")
    public void onlineStateOnResumeAndPauseAndTheAutoloadWarningAfter50Minutes() throws Exception {
        RecordingQueue.urls.clear();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        prefs.edit().putString("COOKIE", "ck").putString("UID", "7")
                .putString("LAST_UPD", Long.toString(System.currentTimeMillis() - 49 * 60_000L)).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        awaitRequest("https://geo-app.example/webview/aj-java-set-online.php?s=1&c=ck&u=7");
        c.pause();
        awaitRequest("https://geo-app.example/webview/aj-java-set-online.php?s=0&c=ck&u=7");
        assertEquals(2, RecordingQueue.urls.size());

        prefs.edit().putString("LAST_UPD", Long.toString(System.currentTimeMillis() - 51 * 60_000L)).commit();
        Robolectric.buildActivity(MainActivity.class).create();
        awaitRequest("https://service.example/webview/aj-java-set-autoload-warn.php?c=ck&u=7");
    }

    /** Two contacts, one of them with a phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args[0].equals("1")) {
                    phones.addRow(new Object[]{"+7 900 000-00-01"});
                }
                return phones;
            }
            MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contacts.addRow(new Object[]{"1", "Ann", 1});
            contacts.addRow(new Object[]{"2", "Bob", 0});
            return contacts;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void permissionAnswersGoToThePage() {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsBridge js = (JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
        js.getContacts();
        page(a);
        assertEquals(79, shadowOf(a).getLastRequestedPermission().requestCode);
        a.onRequestPermissionsResult(79, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("javascript:letStartJS()", page(a));
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        a.onRequestPermissionsResult(79, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("javascript:gotContacts({\"Ann\":\"+7 900 000-00-01\"})", page(a));

        a.onRequestPermissionsResult(111, MainActivity.backgroundLocationPermissions, new int[]{-1, -1, -1});
        assertEquals("javascript:gotPerm('not')", page(a));
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(111, MainActivity.backgroundLocationPermissions, new int[]{0, -1, -1});
        assertEquals("javascript:gotPerm('ok')", page(a));
        a.onRequestPermissionsResult(123, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{-1});
        assertEquals("https://geo-app.example/webview/map.php", page(a));
    }

    @Test
    public void theFirstShowOfTheBannerLoadsTheAd() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        page(a);
        assertEquals(View.GONE, a.bannerAdView.getVisibility());
        ((JsBridge) shadowOf(a.webView).getJavascriptInterface("Android")).сanShowAd();
        page(a);
        assertEquals(View.VISIBLE, a.bannerAdView.getVisibility());
        assertTrue(a.bannerAdView.getText().length() > 0);
    }
}
