// Stand-in for WorkManager's ForegroundInfo: the notification id, the notification and the foreground service type.
package androidx.work;

import android.app.Notification;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int serviceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = serviceType;
    }
}
