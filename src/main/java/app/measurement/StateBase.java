package app.measurement;

/** A service-side part of the host, ready once set up. */
public abstract class StateBase {
    public final ServiceHost host;
    private boolean ready;

    public StateBase(ServiceHost host) {
        this.host = host;
    }

    public abstract void onSetup();

    public final void setup() {
        onSetup();
        ready = true;
    }

    public final void ensureReady() {
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void ensureWorkerThread() {
        host.checkThread();
    }
}
