package com.allevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.work.WorkerParameters;

import com.google.android.gms.location.ActivityTransitionEvent;

import java.util.UUID;

import location.TransitionUpdatesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scheduling.TaskExecutor;
import androidx.work.impl.utils.WorkForegroundUpdater;

@RunWith(RobolectricTestRunner.class)
public class TransitionsReceiverTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        shadowOf(app).grantPermissions("android.permission.ACTIVITY_RECOGNITION");
    }

    private void report(int activityType, int transitionType) throws PendingIntent.CanceledException {
        TransitionUpdatesClient.report(app, new ActivityTransitionEvent(activityType, transitionType));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walkingStartsTheLongServiceAndStillStopsIt() throws Exception {
        // The worker registers the transitions with TransitionsReceiver's PendingIntent.
        new GetGeoWorker(app, new WorkerParameters(UUID.randomUUID(), new WorkForegroundUpdater(new TaskExecutor()))).doWork();

        report(7, 0);
        assertEquals("RUN", prefs.getString("FG_Long_State", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundServiceLong.class.getName(), started.getComponent().getClassName());

        prefs.edit().putString("POINT_MOVING", "1").apply();
        report(3, 0);
        assertEquals("RUN", prefs.getString("FG_Long_State", null));
        prefs.edit().putString("POINT_MOVING", "0").apply();
        report(3, 0);
        assertEquals("STOP", prefs.getString("FG_Long_State", null));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
