// Stand-in for WorkManager's WorkForegroundUpdater: moves a running work into the foreground on its task executor a.
package t0;

import scheduling.TaskExecutor;

public final class o_2 {
    public final TaskExecutor a;

    public o_2(TaskExecutor taskExecutor) {
        this.a = taskExecutor;
    }
}
