// Stand-in for WorkManager's WorkForegroundUpdater: moves a running work into the foreground on its task executor a; shown is the foreground info it showed.
package t0;

import androidx.work.ForegroundInfo;
import scheduling.TaskExecutor;

public final class o_2 {
    public final TaskExecutor a;
    public ForegroundInfo shown;

    public o_2(TaskExecutor taskExecutor) {
        this.a = taskExecutor;
    }
}
