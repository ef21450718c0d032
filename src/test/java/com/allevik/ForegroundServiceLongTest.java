package com.allevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.bridge.JsBridge;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceLongTest {

    @Test
    public void recordsFixesKeepsMovingAndStopsWhenMarkedStop() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        SharedPreferences prefs = app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        prefs.edit().putString("FG_Long_State", "RUN").apply();
        ForegroundServiceLong service = Robolectric.buildService(ForegroundServiceLong.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        GetGeoWorkerTest.simulate(app, GetGeoWorkerTest.fix(55.75, 37.61));
        assertEquals("0", prefs.getString("POINT_MOVING", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        GetGeoWorkerTest.simulate(app, GetGeoWorkerTest.fix(55.76, 37.61));
        assertEquals("1", prefs.getString("POINT_MOVING", null));
        assertEquals("55.75,37.61;55.76,37.61;", GetGeoWorkerTest.rows(app));
        assertFalse(shadowOf(service).isStoppedBySelf());

        prefs.edit().putString("FG_Long_State", "STOP").apply();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void thePagesTestStartsTheServiceAndItsStopMarksItStopped() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsBridge js = (JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
        js.testFGLstart();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<ForegroundServiceLong> service = Robolectric.buildService(ForegroundServiceLong.class, started).create().startCommand(0, 1);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        js.testFGLstop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ForegroundServiceLong.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals("STOP", a.prefs.getString("FG_Long_State", null));
    }
}
