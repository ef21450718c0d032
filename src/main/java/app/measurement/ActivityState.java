/*
 * Holds activity-level measurement state built at construction: an engagement tracker, a
 * dispatcher and a messaging key all tied to this manager. A handler on the main looper is created
 * later, on the worker thread, and only when first needed.
 */
package app.measurement;

import android.os.Looper;

import app.dispatch.Dispatcher;
import app.handler.HandlerWrapper;
import app.messaging.MessagingKey;

public final class ActivityState extends ManagerBase {
    public final EngagementTracker tracker;
    public final MessagingKey messagingKey;
    public HandlerWrapper handler;
    public final Dispatcher dispatcher;

    public ActivityState(MeasurementCore measurementCore) {
        super(measurementCore);
        this.messagingKey = new MessagingKey(this, 11);
        this.tracker = new EngagementTracker(this);
        this.dispatcher = new Dispatcher(this);

    }

    /**
     * Must run on the worker thread. Only the first call creates the main-looper handler; later
     * calls reuse it.
     */
    public final void ensureHandler() {
        this.checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new HandlerWrapper(Looper.getMainLooper(), 6);
        }
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
