// Stand-in for WorkManager's ForegroundInfo: the notification id, the notification and the foreground service type.
package j0;

import android.app.Notification;

public final class g_2 {
    public final int a;
    public final Notification b;
    public final int c;

    public g_2(int notificationId, Notification notification, int serviceType) {
        this.a = notificationId;
        this.b = notification;
        this.c = serviceType;
    }
}
