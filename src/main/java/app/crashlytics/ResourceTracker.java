package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The storage constraint's tracker.
public class ResourceTracker extends StateTracker {
   public ResourceTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
