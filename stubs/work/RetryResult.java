// Stand-in for WorkManager's ListenableWorker.Result.Retry: the work should run again later.
package work;

public final class RetryResult {
}
