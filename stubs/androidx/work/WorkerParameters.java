// Stand-in for WorkManager's WorkerParameters: the run's id and its foreground updater.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final Object foregroundUpdater;

    public WorkerParameters(UUID id, Object foregroundUpdater) {
        this.id = id;
        this.foregroundUpdater = foregroundUpdater;
    }
}
