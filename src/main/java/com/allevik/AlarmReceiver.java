package com.allevik;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import workmanager.WorkScheduler;

/**
 * The exact alarm that startLocationJobs sets: while ACTIVE is YES, each alarm runs the location
 * job once and sets the next alarm, 3 minutes on (the worker's own least gap between runs).
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!context.getSharedPreferences("UmPref", Context.MODE_PRIVATE).getString("ACTIVE", "YES").equals("YES")) {
            return;
        }
        WorkScheduler.getInstance(context).enqueueOnce();
        PendingIntent next = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(3), next);
    }
}
