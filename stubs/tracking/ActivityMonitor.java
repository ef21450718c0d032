// Stand-in for the Facebook SDK's activity lifecycle tracker: registry holds each resumed activity's name with the time it was resumed.
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap();
    public static final AtomicBoolean started = new AtomicBoolean();

    @Override
    public void onActivityResumed(Activity activity) {
        registry.put(activity.getClass().getName(), System.currentTimeMillis());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        registry.remove(activity.getClass().getName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
