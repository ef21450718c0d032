/*
 * Delayed job whose body is chosen by kind. Kind 0 treats owner as an EngagementTracker, records
 * engagement and then notifies the uploader. Any other kind treats owner as an UploadTask and
 * starts an upload. Scheduling and cancelling come from TaskBase; onRun holds only the work.
 */
package app.measurement;

import android.os.SystemClock;

import app.base.ComponentBase;

import java.util.Objects;

public final class ScheduledTask extends TaskBase {
    public final int kind;

    public final Object owner;


    public ScheduledTask(Object owner, Callback callback, int kind) {
        super(callback);
        this.kind = kind;
        this.owner = owner;

    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                EngagementTracker tracker = (EngagementTracker) owner;

                tracker.owner.checkOnWorkerThread();
                ComponentBase component = tracker.owner;

                Objects.requireNonNull(((MeasurementCore) component.core).clock);
                // The call is neither forced nor silent, so an interval under 1000 ms is dropped
                // rather than reported.
                tracker.recordEngagement(SystemClock.elapsedRealtime(), false, false);

                final MeasurementCore core = (MeasurementCore) component.core;

                final Uploader uploader = core.uploader();

                Objects.requireNonNull(core.clock);

                // The uploader is told about engagement only after the event is recorded, with a
                // fresh elapsedRealtime reading.
                uploader.onEngagement(SystemClock.elapsedRealtime());
                break;
            default:
                UploadTask uploadTask = (UploadTask) owner;

                uploadTask.prepare();

                final Logger logger = ((MeasurementCore) uploadTask.core).logger;
                MeasurementCore.checkInitialized(logger);

                logger.verbose.log("Starting upload from DelayedRunnable");

                uploadTask.uploader.startUpload();
        }
    }
}
