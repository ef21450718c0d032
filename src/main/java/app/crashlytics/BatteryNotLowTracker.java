package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The battery-not-low constraint's tracker.
public class BatteryNotLowTracker extends StateTracker {
   public BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
