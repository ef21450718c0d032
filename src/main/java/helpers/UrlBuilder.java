package helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import com.google.android.gms.location.ActivityTransition;

import java.util.ArrayList;

// The app's small helpers for notification channels, resource URIs, transitions and request codes.
public final class UrlBuilder {

    // Registers the finished channel and returns a new one to fill in.
    public static NotificationChannel createChannelAndNew(NotificationManager manager, NotificationChannel done, String id, String name, int importance) {
        manager.createNotificationChannel(done);
        return new NotificationChannel(id, name, importance);
    }

    public static void setChannelSound(int contentType, int usage, NotificationChannel channel, Uri sound) {
        channel.setSound(sound, new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build());
    }

    // sb holds the scheme; the package name and then the path are appended.
    public static Uri buildResourceUri(Context context, StringBuilder sb, String path) {
        sb.append(context.getPackageName());
        sb.append(path);
        return Uri.parse(sb.toString());
    }

    public static void addTransition(int checkedType, int activityType, int transitionType, ArrayList list) {
        ActivityTransition.checkValidTransitionType(checkedType);
        list.add(new ActivityTransition(activityType, transitionType));
    }

    public static String join(String first, String second) {
        return first + second;
    }

    // Facebook's callback request codes start at 0xface.
    public static int toRequestCode(int offset) {
        return 0xface + offset;
    }
}
