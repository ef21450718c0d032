package app.bridge;

import java.util.concurrent.ThreadFactory;

import workers.WorkerThread;

public final class WorkerArray {
    public final Object array;

    public WorkerArray(Object obj) {
        this.array = obj;
    }

    public WorkerArray(int i, ThreadFactory threadFactory) {
        this.array = new WorkerThread[i];
        for (int i2 = 0; i2 < i; i2++) {
            ((WorkerThread[]) this.array)[i2] = new WorkerThread(threadFactory);
        }
    }
}
