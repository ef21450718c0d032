// Stand-in for WorkManager's DelayedWorkTracker: hands delayed work to the scheduler when its time comes.
package scheduling;

import workmodel.WorkItem;

public final class DelayedScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Stand-in for WorkManager's Scheduler. */
    public interface Scheduler {
        void schedule(WorkItem[] items);
    }
}
