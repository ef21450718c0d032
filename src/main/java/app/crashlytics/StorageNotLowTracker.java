package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The storage constraint's tracker.
public class StorageNotLowTracker extends StateTracker {
   public StorageNotLowTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
