// Stand-in for WorkManager's foreground-update runnable (kind 2): shows the work's foreground notification, as the foreground service WorkManager starts would, then completes the future.
package workmanager;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.utils.futures.SettableFuture;

import java.util.UUID;

import androidx.work.impl.utils.WorkForegroundUpdater;

public final class ForegroundUpdateTask implements Runnable {
    public final WorkForegroundUpdater updater;
    public final SettableFuture future;
    public final ForegroundInfo info;
    public final Context context;

    public ForegroundUpdateTask(WorkForegroundUpdater updater, SettableFuture future, UUID workId, ForegroundInfo info, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        context.getSystemService(NotificationManager.class).notify(info.notificationId, info.notification);
        updater.shown = info;
        future.set(null);
    }
}
