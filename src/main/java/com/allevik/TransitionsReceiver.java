package com.allevik;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;

import app.bridge.IntentStarterRunnable;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import checks.Checks;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import compat.NotificationHelper;

/**
 * Turns activity-transition broadcasts into starts and stops of ForegroundServiceLong by way of
 * shared-preference flags.
 */
public class TransitionsReceiver extends BroadcastReceiver {

    public boolean notificationsEnabled;

    public SharedPreferences prefs;

    /**
     * The service starts only when it is marked STOP, STATE_OGM is "1" and the account is active.
     * The state is set to RUN before the post, so repeated transitions do not start it twice.
     */
    public void startForegroundLong(Context context) {

        Log.d("serg", "---Trying to start FGL from TransitionReciever---");

        String FG_Long_State = this.prefs.getString("FG_Long_State", "STOP");
        String ACTIVE = this.prefs.getString("ACTIVE", "YES");
        String STATE_OGM = this.prefs.getString("STATE_OGM", "1");

        if (FG_Long_State.equals("STOP") && STATE_OGM.equals("1") && ACTIVE.equals("YES")) {

            Log.d("serg", "---Starting FGL from TransitionReciever---");

            SharedPreferences.Editor edit = this.prefs.edit();
            edit.putString("FG_Long_State", "RUN");
            edit.apply();

            Intent intent = new Intent(context, ForegroundServiceLong.class);

            // The start is posted to the main looper instead of being called directly inside
            // onReceive.
            Handler handler = new Handler(context.getMainLooper());
            handler.post(new IntentStarterRunnable(context, intent, 3));

        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.prefs = context.getSharedPreferences("UmPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = this.prefs.edit();

        NotificationHelper notificationHelper = new NotificationHelper(context);
        // Notification permission is read on every broadcast. Without it, no foreground start is
        // attempted, since the foreground service needs a notification.
        this.notificationsEnabled = notificationHelper.manager.areNotificationsEnabled();

        ActivityTransitionResult result;
        if (intent != null && intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {

            boolean hasExtra = intent != null
                    && intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");

            result = null;

            if (hasExtra) {
                byte[] resultBytes = intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");

                if (resultBytes != null) {
                    Checks.checkNotNull(ActivityTransitionResult.CREATOR);
                    Parcel parcel = Parcel.obtain();
                    // The result arrives as a marshalled parcel. The read position must be reset
                    // to 0 before the object is created from it.
                    parcel.unmarshall(resultBytes, 0, resultBytes.length);
                    parcel.setDataPosition(0);
                    result = ActivityTransitionResult.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                }
            }

            // If the extra exists but its bytes are null, result is null and this line throws.
            List<ActivityTransitionEvent> events = result.transitionEvents;

            for (ActivityTransitionEvent event : events) {

                String transitionName;
                // Transition type: 0 is ENTER and 1 is EXIT. Activity types used: 0 IN_VEHICLE, 1
                // ON_BICYCLE, 3 STILL, 7 WALKING. Any other value maps to UNKNOWN and has no
                // effect.
                int transitionType = event.transitionType;
                if (transitionType == 0) {
                    transitionName = "ENTER";
                } else if (transitionType != 1) {
                    transitionName = "UNKNOWN";
                } else {
                    transitionName = "EXIT";
                }

                String activityName;
                int activityType = event.activityType;
                if (activityType == 0) {
                    activityName = "IN_VEHICLE";
                } else if (activityType == 1) {
                    activityName = "ON_BICYCLE";
                } else if (activityType == 3) {
                    activityName = "STILL";
                } else if (activityType != 7) {
                    activityName = "UNKNOWN";
                } else {
                    activityName = "WALKING";
                }

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                simpleDateFormat.format(new Date());

                // Entering STILL marks the long service as STOP only when POINT_MOVING is "0". The
                // flag change does not halt the service itself.
                String POINT_MOVING = this.prefs.getString("POINT_MOVING", "0");

                if (activityName.equals("STILL") && transitionName.equals("ENTER") && POINT_MOVING.equals("0")) {
                    edit.putString("FG_Long_State", "STOP");
                    edit.apply();
                }

                // Walking, driving and cycling each try the same start. Because of the STOP check
                // inside startForegroundLong, only the first of them in a batch starts the
                // service.
                if (activityName.equals("WALKING") && transitionName.equals("ENTER")) {
                    try {
                        if (notificationsEnabled) {
                            startForegroundLong(context);
                        }
                    } catch (Exception ignored) {
                    }
                }

                if (activityName.equals("IN_VEHICLE") && transitionName.equals("ENTER")) {
                    try {
                        if (notificationsEnabled) {
                            startForegroundLong(context);
                        }
                    } catch (Exception ignored) {
                    }
                }

                if (activityName.equals("ON_BICYCLE") && transitionName.equals("ENTER")) {
                    try {
                        if (notificationsEnabled) {
                            startForegroundLong(context);
                        }
                    } catch (Exception ignored) {
                    }
                }

            }
        }
    }
}
