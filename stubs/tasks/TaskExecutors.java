// Stand-in for Play services Tasks' TaskExecutors: DEFAULT runs listeners on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = r -> new Handler(Looper.getMainLooper()).post(r);
}
