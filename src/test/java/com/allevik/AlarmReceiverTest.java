package com.allevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    @Test
    public void alarmSetsTheNextAlarmOnlyWhileActive() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SharedPreferences prefs = app.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);

        prefs.edit().putString("ACTIVE", "NO").apply();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());

        prefs.edit().putString("ACTIVE", "YES").apply();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarmManager).getNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 180_000L, next.getTriggerAtMs());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
    }
}
