// Stand-in for Play services' ActivityRecognitionClient: keeps each transition request with its PendingIntent, as the activity-recognition service does, and report() sends a detected transition to the requests that asked for it.
package location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import api.ApiOptionsHolder;
import api.ClientSettings;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.tasks.zzw;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TransitionUpdatesClient {
    public static final g1_2 API = new g1_2(0, "ActivityRecognition.API", null);
    public static final String EXTRA_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";
    private static final HashMap<PendingIntent, ActivityTransitionRequest> registered = new HashMap<>();

    public final Context context;

    public TransitionUpdatesClient(Context context, Activity activity, g1_2 api, ApiOptionsHolder options, ClientSettings settings) {
        this.context = context;
    }

    public zzw requestTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        zzw task = new zzw();
        if (context.checkSelfPermission("android.permission.ACTIVITY_RECOGNITION") != PackageManager.PERMISSION_GRANTED) {
            task.setException(new SecurityException("Activity recognition permission is required."));
            return task;
        }
        synchronized (registered) {
            registered.put(intent, request);
        }
        task.setResult(null);
        return task;
    }

    public static void report(Context context, ActivityTransitionEvent event) throws PendingIntent.CanceledException {
        byte[] result = new ActivityTransitionResult(Collections.singletonList(event)).marshall();
        synchronized (registered) {
            for (Map.Entry<PendingIntent, ActivityTransitionRequest> entry : registered.entrySet()) {
                if (entry.getValue().contains(event.activityType, event.transitionType)) {
                    entry.getKey().send(context, 0, new Intent().putExtra(EXTRA_RESULT, result));
                }
            }
        }
    }
}
