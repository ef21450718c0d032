// Stand-in for WorkManager's TaskExecutor: the executor the constraint trackers are created with; f runs a task on the task thread (here the main looper, where the work runs too).
package scheduling;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    public void f(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
