/*
 * Logs an exception thrown uncaught on a worker thread to the owning executor hub's error log,
 * tagged with the string given at construction.
 */
package app.measurement;

/**
 * Handler for uncaught exceptions in worker tasks.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final ExecutorHub owner;
    public final String tag;
    public CrashHandler(ExecutorHub owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        Logger logger = ((MeasurementCore) owner.core).logger;
        MeasurementCore.checkInitialized(logger);
        logger.error.logValue(throwable, tag);
    }
}
