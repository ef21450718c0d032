package app.measurement;

import android.os.Handler;
import android.os.Looper;

/** A task posted on the main looper after a delay, then run on the measurement worker. */
public abstract class TaskBase {
    private static Handler handler;
    public final Callback callback;
    public volatile long scheduledAt;
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (ThreadChecks.isMainThread()) {
                callback.executorHub().post(this);
                return;
            }
            boolean due = scheduledAt != 0;
            scheduledAt = 0;
            if (due) {
                onRun();
            }
        }
    };

    public TaskBase(Callback callback) {
        this.callback = callback;
    }

    public abstract void onRun();

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public final void schedule(long delayMs) {
        cancel();
        if (delayMs >= 0) {
            scheduledAt = System.currentTimeMillis();
            handler().postDelayed(runnable, delayMs);
        }
    }

    public final void cancel() {
        scheduledAt = 0;
        handler().removeCallbacks(runnable);
    }
}
