// Stand-in for WorkManager: runs enqueued work on the main looper, a periodic request at once and then every interval, until cancelAll; a run that went to the foreground loses its notification when it returns. GetGeoWorker is the app's only worker, so every request runs it.
package workmanager;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.allevik.GetGeoWorker;

import java.util.HashMap;
import java.util.UUID;

import scheduling.TaskExecutor;
import androidx.work.impl.utils.WorkForegroundUpdater;
import work.PeriodicRequest;

public final class WorkScheduler {
    private static WorkScheduler instance;

    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, Runnable> unique = new HashMap<>();

    private WorkScheduler(Context context) {
        this.context = context;
    }

    /** One scheduler per application. */
    public static synchronized WorkScheduler getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new WorkScheduler(context.getApplicationContext());
        }
        return instance;
    }

    /** A name already enqueued keeps its work (ExistingPeriodicWorkPolicy.KEEP). */
    public void enqueueUnique(String name, PeriodicRequest request) {
        if (unique.containsKey(name)) {
            return;
        }
        Runnable periodic = new Runnable() {
            @Override
            public void run() {
                Log.d("WorkScheduler", "run " + name + " " + request.tags);
                runWorker();
                handler.postDelayed(this, request.intervalMillis);
            }
        };
        unique.put(name, periodic);
        handler.post(periodic);
    }

    /** One run of the worker, as a one-time request. */
    public void enqueueOnce() {
        handler.post(this::runWorker);
    }

    public void cancelAll() {
        for (Runnable periodic : unique.values()) {
            handler.removeCallbacks(periodic);
        }
        unique.clear();
    }

    private void runWorker() {
        WorkForegroundUpdater updater = new WorkForegroundUpdater(new TaskExecutor());
        GetGeoWorker worker = new GetGeoWorker(context, new WorkerParameters(UUID.randomUUID(), updater));
        worker.doWork();
        if (worker.runInForeground) {
            // After the foreground update that the run queued on the same executor.
            updater.taskExecutor.executeOnTaskThread(() -> context.getSystemService(NotificationManager.class).cancel(updater.shown.notificationId));
        }
    }
}
