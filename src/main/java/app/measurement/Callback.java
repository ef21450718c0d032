package app.measurement;

/** What a delayed task needs from its core: the worker to run on. */
public interface Callback {
    ExecutorHub executorHub();
}
