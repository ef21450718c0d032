package app.measurement;

import app.base.ComponentBase;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** The measurement worker: one thread running tasks in priority order. */
public final class ExecutorHub extends ComponentBase {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);
    private volatile Thread workerThread;
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<>(), runnable -> {
                Thread thread = new Thread(runnable, "Measurement Worker");
                thread.setUncaughtExceptionHandler(new CrashHandler(this, "Thread death: Uncaught exception on worker thread"));
                workerThread = thread;
                return thread;
            });

    public ExecutorHub(MeasurementCore core) {
        super(core);
    }

    public void post(Runnable runnable) {
        worker.execute(new PriorityTask(this, runnable, false, "Task exception on worker thread"));
    }

    /** On the worker itself the task runs at once, so a worker task can wait for the result. */
    public Future submit(Callable callable) {
        PriorityTask task = new PriorityTask(this, callable, false);
        if (Thread.currentThread() == workerThread) {
            task.run();
        } else {
            worker.execute(task);
        }
        return task;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
