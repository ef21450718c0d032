// Stand-in for WorkManager's Worker: a unit of background work; g() is doWork.
package androidx.work;

import android.content.Context;

import j0.l_2;

public abstract class Worker {
    public final Context c;
    public final WorkerParameters d;
    /** Set once the work has asked to run in the foreground. */
    public boolean g;

    public Worker(Context context, WorkerParameters parameters) {
        this.c = context;
        this.d = parameters;
    }

    public abstract l_2 g();
}
