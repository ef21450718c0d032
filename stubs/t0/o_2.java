// Stand-in for WorkManager's WorkForegroundUpdater: moves a running work into the foreground on its task executor a; shown is the foreground info it showed.
package t0;

import j0.g_2;
import scheduling.TaskExecutor;

public final class o_2 {
    public final TaskExecutor a;
    public g_2 shown;

    public o_2(TaskExecutor taskExecutor) {
        this.a = taskExecutor;
    }
}
