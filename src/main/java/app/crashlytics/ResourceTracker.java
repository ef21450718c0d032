package app.crashlytics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import scheduling.TaskExecutor;

// Tracks whether storage is not low: true unless the last sticky storage broadcast said low.
public class ResourceTracker extends StateTracker {
   public ResourceTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   protected Object readSystemState() {
      IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
      filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
      Intent storage = this.appContext.registerReceiver(null, filter);
      return storage == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(storage.getAction());
   }
}
