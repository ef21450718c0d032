// Stand-in for WorkManager's WorkForegroundUpdater: moves a running work into the foreground on its task executor; shown is the foreground info it showed.
package androidx.work.impl.utils;

import androidx.work.ForegroundInfo;
import scheduling.TaskExecutor;

public final class WorkForegroundUpdater {
    public final TaskExecutor taskExecutor;
    public ForegroundInfo shown;

    public WorkForegroundUpdater(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
