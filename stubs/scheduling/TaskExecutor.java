// Stand-in for WorkManager's TaskExecutor: the executor the constraint trackers are created with; executeOnTaskThread runs a task on the task thread (here the main looper, where the work runs too).
package scheduling;

import tasks.TaskExecutors;

public class TaskExecutor {
    public void executeOnTaskThread(Runnable task) {
        TaskExecutors.DEFAULT.execute(task);
    }
}
