/*
 * A FutureTask ordered for a priority queue. High-priority tasks sort ahead of the others. Within
 * the same priority, the lower sequence number from the shared ExecutorHub.taskCounter comes
 * first, which gives first-in, first-out order. Both constructors take that number at creation,
 * and failures are logged under the task's description before the future stores them.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final String description;
    public final boolean highPriority;
    public final long index;
    public final ExecutorHub owner;

    // lower index - higher priority
    public PriorityTask(ExecutorHub executor, Runnable runnable, boolean highPriority, String description) {
        super(runnable, null);
        this.owner = executor;
        // getAndIncrement gives each task a distinct number. Reaching Long.MAX_VALUE is logged,
        // because the next increment wraps to a negative value.
        this.index = ExecutorHub.taskCounter.getAndIncrement();
        this.description = description;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            final Logger logger = ((MeasurementCore) executor.core).logger;
            MeasurementCore.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    public PriorityTask(ExecutorHub executor, Callable callable, boolean highPriority) {
        super(callable);
        this.owner = executor;
        this.index = ExecutorHub.taskCounter.getAndIncrement();
        // Callable tasks always log their errors under this fixed description.
        this.description = "Task exception on worker thread";
        this.highPriority = highPriority;

        if (this.index == Long.MAX_VALUE) {
            final Logger logger = ((MeasurementCore) executor.core).logger;
            MeasurementCore.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        final PriorityTask other = (PriorityTask) o;
        // For example, a high-priority task with index 9 sorts before a normal one with index 2,
        // and two normal tasks with indexes 2 and 9 sort as 2, then 9.
        if (this.highPriority == other.highPriority) {
            if (this.index < other.index) {
                return -1;
            }
            else if (this.index > other.index) {
                return 1;
            }
            else {
                // Equal indexes arise when a task is compared with itself or the counter has
                // wrapped; the case is logged and ranked equal.
                final Logger logger = ((MeasurementCore)this.owner.core).logger;
                MeasurementCore.checkInitialized(logger);
                logger.warning.logValue(this.index, "Two tasks share the same index. index");
                return 0;
            }
        }
        else {
            return this.highPriority ? -1 : 1;
        }
    }

    @Override
    public final void setException(final Throwable t) {
        final Logger logger = ((MeasurementCore)this.owner.core).logger;
        MeasurementCore.checkInitialized(logger);
        logger.error.logValue(t, this.description);
        super.setException(t);
    }
}
