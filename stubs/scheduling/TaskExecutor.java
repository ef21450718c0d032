// Stand-in for WorkManager's TaskExecutor: the executor the constraint trackers are created with.
package scheduling;

public class TaskExecutor {
}
