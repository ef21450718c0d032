package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The battery-not-low constraint's tracker.
public class StatusTracker extends StateTracker {
   public StatusTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
