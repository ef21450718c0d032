// Stand-in for WorkManager's Worker: a unit of background work.
package androidx.work;

import android.content.Context;

import work.SuccessResult;

public abstract class Worker {
    public final Context appContext;
    public final WorkerParameters workerParams;
    /** Set once the work has asked to run in the foreground. */
    public boolean runInForeground;

    public Worker(Context context, WorkerParameters parameters) {
        this.appContext = context;
        this.workerParams = parameters;
    }

    public abstract SuccessResult doWork();
}
