/*
 * Measures how long the user stayed engaged and reports it as an "_e" event with an "_et" duration
 * in milliseconds. firstTime marks the start of the current interval and lastTime the last
 * reported point, both in elapsedRealtime. recordEngagement must run on the worker thread. After
 * each recorded interval it re-arms the owned ScheduledTask for one hour, and that task's run
 * calls recordEngagement again.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.PhenotypeFlagHolder;

import java.util.Objects;

public final class EngagementTracker {
    /**
     * Start of the interval being measured; it is reset each time an interval is recorded.
     */
    public long firstTime;
    public final ActivityState owner;
    /**
     * Time of the last non-silent record; a silent record leaves it unchanged.
     */
    public long lastTime;
    public final ScheduledTask task;

    public EngagementTracker(ActivityState owner) {
        this.owner = owner;
        this.task = new ScheduledTask(this, (MeasurementCore) owner.core, 0);
        Objects.requireNonNull(((MeasurementCore) owner.core).clock);
        this.firstTime = SystemClock.elapsedRealtime();
        this.lastTime = this.firstTime;
    }

    /**
     * Returns false only when an unforced call comes less than 1000 ms after firstTime; otherwise
     * it records the interval and returns true.
     */
    public final boolean recordEngagement(final long currentElapsedRealtime, final boolean force, final boolean silent) {
        boolean recorded = true;
        final ActivityState activityState = this.owner;

        activityState.checkOnWorkerThread();
        activityState.ensureInitialized();

        Objects.requireNonNull(PhenotypeFlagHolder.SHARED.flags.read());

        final MeasurementCore core = (MeasurementCore) activityState.core;

        // The stored engagement timestamp is wall-clock time, unlike the elapsedRealtime
        // intervals. With the flag on it is stored only while collection is enabled; with the flag
        // off it is always stored.
        if (core.config.getBoolean(null, Flags.ENGAGEMENT_TIME_ONLY_WHEN_ENABLED)) {
            if (core.isEnabled()) {
                final SessionStore sessionStore = core.sessionStore;
                MeasurementCore.checkInitialized(sessionStore);

                Objects.requireNonNull(core.clock);

                sessionStore.engagementTime.set(System.currentTimeMillis());

            }
        } else {
            final SessionStore sessionStore = core.sessionStore;
            MeasurementCore.checkInitialized(sessionStore);

            Objects.requireNonNull(core.clock);

            sessionStore.engagementTime.set(System.currentTimeMillis());
        }
        // For example, firstTime 5000 and a current time of 5600 give 600 ms, which an unforced
        // call drops.
        long elapsedTime = currentElapsedRealtime - this.firstTime;

        if (!force && elapsedTime < 1000L) {
            final Logger logger = core.logger;
            MeasurementCore.checkInitialized(logger);

            logger.verbose.logValue(elapsedTime, "Screen exposed for less than 1000 ms. Event not sent. time");

            recorded = false;
        }
        else {
            // a silent record neither moves the last-recorded time nor sends the event
            if (!silent) {
                // The reported duration runs from lastTime, not firstTime: lastTime 2000 and a
                // current time of 9000 report 7000 ms.
                elapsedTime = currentElapsedRealtime - this.lastTime;
                this.lastTime = currentElapsedRealtime;
            }
            final Logger logger = core.logger;
            MeasurementCore.checkInitialized(logger);
            logger.verbose.logValue(elapsedTime, "Recording user engagement, ms");

            final Bundle bundle = new Bundle();
            bundle.putLong("_et", elapsedTime);

            // The inverse of the config screen flag is passed to currentScreen, and the result is
            // added to the bundle as screen info.
            final boolean screenFlag = core.config.isScreenFlagEnabled();
            final ScreenService screenService = core.screenService;
            MeasurementCore.checkManagerInitialized(screenService);
            EventParams.putScreenInfo(screenService.currentScreen(!screenFlag), bundle, true);

            if (!silent) {
                EventSender eventSender = core.eventSender;
                MeasurementCore.checkManagerInitialized(eventSender);
                eventSender.logEvent("auto", "_e", bundle);

            }

            // firstTime moves only here, so a rejected short call keeps counting toward the 1000
            // ms threshold from the same start.
            this.firstTime = currentElapsedRealtime;

            final ScheduledTask scheduledTask = this.task;

            // Cancelling first leaves only one pending timer; 3600000 ms is one hour.
            scheduledTask.cancel();
            scheduledTask.schedule(3600000L);

        }
        return recorded;
    }

}
