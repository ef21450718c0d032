/*
 * Wraps a service start so it can run later on another thread or handler: run passes the held
 * context and intent to ServiceStarter.start and catches any exception, so a failed start never
 * escapes run.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;

import compat.ServiceStarter;

public final class IntentStarterRunnable implements Runnable {
    /**
     * Chooses the branch in run; only mode 0 prints a failed start's stack trace, while 1, 2 or
     * any other value drop the exception silently.
     */
    public final int mode;
    public final Context context;
    public final Intent intent;

    public IntentStarterRunnable(Context context, Intent intent, int mode) {
        this.mode = mode;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    ServiceStarter.start(this.context, this.intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    ServiceStarter.start(this.context, this.intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                try {
                    ServiceStarter.start(this.context, this.intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    ServiceStarter.start(this.context, this.intent);
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
