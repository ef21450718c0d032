// Stand-in for WorkManager's foreground-update runnable (kind 2): shows the work's foreground notification, as the foreground service WorkManager starts would, then completes the future.
package R2;

import android.app.NotificationManager;
import android.content.Context;

import java.util.UUID;

import j0.g_2;
import t0.o_2;
import u0.k;

public final class O0 implements Runnable {
    public final o_2 updater;
    public final k future;
    public final g_2 info;
    public final Context context;

    public O0(o_2 updater, k future, UUID workId, g_2 info, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.info = info;
        this.context = context;
    }

    @Override
    public void run() {
        context.getSystemService(NotificationManager.class).notify(info.a, info.b);
        updater.shown = info;
        future.j(null);
    }
}
