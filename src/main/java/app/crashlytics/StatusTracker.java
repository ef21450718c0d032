package app.crashlytics;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import scheduling.TaskExecutor;

// Tracks whether the battery is not low: above 15% or of unknown status.
public class StatusTracker extends StateTracker {
   public StatusTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   protected Object readSystemState() {
      Intent battery = this.batteryStatus();
      if (battery == null) {
         return false;
      }
      int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      float level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
      return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
   }
}
