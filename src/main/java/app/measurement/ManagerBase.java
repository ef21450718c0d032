package app.measurement;

import app.base.ComponentBase;

/** A client-side manager that the core initializes once; its work runs on the worker thread. */
public abstract class ManagerBase extends ComponentBase {
    private boolean initialized;

    public ManagerBase(MeasurementCore core) {
        super(core);
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        initialized = true;
    }

    public final void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorkerThread() {
        ((MeasurementCore) core).executor.checkOnWorkerThread();
    }
}
