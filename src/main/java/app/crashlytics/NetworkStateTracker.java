package app.crashlytics;

import android.content.Context;

import scheduling.TaskExecutor;

// The network constraint's tracker.
public class NetworkStateTracker extends StateTracker {
   public NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }
}
