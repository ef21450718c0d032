// Stand-in for WorkManager's WorkerParameters: the run's id and its foreground updater.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID a;
    public final Object e;

    public WorkerParameters(UUID id, Object foregroundUpdater) {
        this.a = id;
        this.e = foregroundUpdater;
    }
}
