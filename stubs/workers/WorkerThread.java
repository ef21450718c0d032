// Stand-in for a worker pool's thread: a single-thread executor whose thread comes from the factory.
package workers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkerThread {
    public final ExecutorService executor;

    public WorkerThread(ThreadFactory threadFactory) {
        this.executor = Executors.newSingleThreadExecutor(threadFactory);
    }
}
