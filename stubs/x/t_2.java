// Stand-in for AndroidX NotificationCompat.Builder: title e, text f_2, the base notification t (icon, ticker, flags); a() builds it.
package x;

import android.app.Notification;
import android.content.Context;

public final class t_2 {
    public final Context context;
    public final String channelId;
    public final Notification t = new Notification();
    public CharSequence e;
    public CharSequence f_2;

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Limits a text to 5120 characters, as the notification does. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(int flag, boolean on) {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
    }

    public Notification a() {
        Notification notification = new Notification.Builder(context, channelId)
                .setContentTitle(e)
                .setContentText(f_2)
                .setTicker(t.tickerText)
                .setSmallIcon(t.icon)
                .build();
        notification.flags |= t.flags;
        return notification;
    }
}
