/*
 * Runnable that hands work back to the measurement executor. It reaches the core through the
 * dispatcher's activity state and posts a kind-3 Listener built from itself, which carries the
 * stored timestamp and session id.
 */
package app.measurement;

import app.callbacks.Listener;
import app.dispatch.Dispatcher;

public final class DeferredInit implements Runnable {
    public final Dispatcher owner;
    public final long sessionId;
    public final long timestamp;

    /**
     * The constructor takes the timestamp before the session id, the reverse of the field order.
     */
    public DeferredInit(Dispatcher owner, long timestamp, long sessionId) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        ExecutorHub executor = ((MeasurementCore) ((ActivityState) owner.state).core).executor;
        MeasurementCore.checkInitialized(executor);
        executor.post(new Listener(this, 3));
    }
}
