// Stand-in for WorkManager's ConstraintTrackingWorker: its lock, the unmet-constraints mark (set
// when a watched constraint stops being met) and its result future.
package androidx.work.impl.workers;

import constraints.ConstraintWatcher;
import futureutil.TrackedFuture;

import java.util.List;

public class ConstraintTrackingWorker implements ConstraintWatcher.Callback {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final TrackedFuture future = new TrackedFuture();

    @Override
    public void onConstraintMet(List workIds) {
    }

    @Override
    public void onConstraintNotMet(List workIds) {
        synchronized (lock) {
            areConstraintsUnmet = true;
        }
    }
}
