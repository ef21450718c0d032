package app.callbacks;

import app.measurement.ActivityState;
import app.measurement.DeferredInit;
import app.measurement.MeasurementCore;

/** Work posted to the measurement worker; kind 3 starts a resumed activity's engagement at its time. */
public final class Listener implements Runnable {
    public final Object target;

    public Listener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        DeferredInit init = (DeferredInit) target;
        ActivityState state = (ActivityState) init.owner.state;
        state.ensureHandler();
        ((MeasurementCore) state.core).logger.verbose.logValue(init.timestamp, "Activity resumed, time");
        state.tracker.task.cancel();
        state.tracker.firstTime = init.timestamp;
        state.tracker.lastTime = init.timestamp;
    }
}
