package app.crashlytics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import scheduling.TaskExecutor;

/**
 * A constraint tracker: keeps the last state read from the system for the watchers that
 * DispatchRunnable action 10 updates. This one tracks whether the battery is charging; the other
 * trackers read their own state.
 */
public class StateTracker {
   public final Context appContext;
   public final TaskExecutor taskExecutor;
   public Object currentState;

   public StateTracker(Context context, TaskExecutor taskExecutor) {
      this.appContext = context;
      this.taskExecutor = taskExecutor;
   }

   public Object refresh() {
      this.currentState = this.readSystemState();
      return this.currentState;
   }

   protected Object readSystemState() {
      Intent battery = this.batteryStatus();
      int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
   }

   // The sticky battery broadcast, or null when none was sent yet.
   protected Intent batteryStatus() {
      return this.appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
   }
}
