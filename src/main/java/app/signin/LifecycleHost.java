package app.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * The activity that resolution UI is started from and whose results come back to it.
 */
public final class LifecycleHost {
    public final Activity activity;

    public LifecycleHost(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
