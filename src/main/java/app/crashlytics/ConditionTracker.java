package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The network constraint's tracker.
public class ConditionTracker extends StateTracker {
   public ConditionTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
