// Stand-in for the Facebook SDK's background tasks: kind 9 starts the activity monitor on the SDK's application.
package events;

import android.app.Application;

import com.facebook.FacebookSdk;

import tracking.ActivityMonitor;

public final class SdkTask implements Runnable {
    public SdkTask(int kind) {
    }

    @Override
    public void run() {
        if (ActivityMonitor.started.compareAndSet(false, true)) {
            ((Application) FacebookSdk.applicationContext.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityMonitor());
        }
    }
}
