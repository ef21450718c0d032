package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

/**
 * A constraint tracker: keeps the last state for the watchers that DispatchRunnable action 10
 * updates.
 */
public class StateTracker {
   public Object currentState;

   public StateTracker(Context context, TaskExecutor taskExecutor) {
   }
}
