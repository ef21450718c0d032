package app.crashlytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import scheduling.TaskExecutor;

// Tracks whether a network is connected.
public class ConditionTracker extends StateTracker {
   public ConditionTracker(Context context, TaskExecutor taskExecutor) {
      super(context, taskExecutor);
   }

   @Override
   protected Object readSystemState() {
      NetworkInfo network = ((ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
      return network != null && network.isConnected();
   }
}
