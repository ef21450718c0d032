// Stand-in for a worker pool's thread, made from the pool's thread factory.
package workers;

import java.util.concurrent.ThreadFactory;

public final class WorkerThread {
    public WorkerThread(ThreadFactory threadFactory) {
    }
}
