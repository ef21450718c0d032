package app.jobs;

/** Work kept to be run later. */
public final class PendingJob {
    public final Runnable work;

    public PendingJob(Runnable work) {
        this.work = work;
    }

    public static void run(PendingJob job) {
        job.work.run();
    }
}
