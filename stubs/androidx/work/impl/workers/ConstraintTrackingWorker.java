// Stand-in for WorkManager's ConstraintTrackingWorker: its lock i, the unmet-constraints mark j (set
// when a watched constraint stops being met) and its result future k.
package androidx.work.impl.workers;

import constraints.ConstraintWatcher;
import futureutil.TrackedFuture;

import java.util.List;

public class ConstraintTrackingWorker implements ConstraintWatcher.Callback {
    public final Object i = new Object();
    public boolean j;
    public final TrackedFuture k = new TrackedFuture();

    @Override
    public void onConstraintMet(List workIds) {
    }

    @Override
    public void onConstraintNotMet(List workIds) {
        synchronized (i) {
            j = true;
        }
    }
}
