package com.allevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import app.bridge.JsBridge;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import helpers.UrlBuilder;

import java.time.Duration;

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

import workmanager.WorkScheduler;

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
}
