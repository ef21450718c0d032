/*
 * Plays a sound through RingtoneManager when run, taking its context from the activity held by the
 * ActivityHolder. Types 0 and 1 play the default notification sound; any other type plays a raw
 * resource named by the activity's pendingSound. Each branch catches exceptions and prints their
 * stack trace, so a failed playback never escapes run.
 */
package app.bridge;

import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;

import com.allevik.MainActivity;

import support.ActivityHolder;

public final class RingtonePlayer implements Runnable {
    public final int soundType;
    public final ActivityHolder receiver;

    public RingtonePlayer(ActivityHolder receiver, int soundType) {
        this.soundType = soundType;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (this.soundType) {
            case 0:
                try {
                    Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    RingtoneManager.getRingtone(((MainActivity) this.receiver.activity).getApplicationContext(), defaultUri).play();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                try {
                    Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    RingtoneManager.getRingtone(((MainActivity) this.receiver.activity).getApplicationContext(), defaultUri).play();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    Resources resources = ((MainActivity) receiver.activity).getApplicationContext().getResources();
                    MainActivity mainActivity = (MainActivity) receiver.activity;
                    // getIdentifier returns 0 when pendingSound names no raw resource, which gives
                    // a URI ending in /0; a null ringtone or a failed cast throws and lands in the
                    // catch.
                    int identifier = resources.getIdentifier(mainActivity.pendingSound, "raw", mainActivity.getPackageName());
                    StringBuilder sb = new StringBuilder("android.resource://");
                    sb.append(mainActivity.getPackageName());
                    sb.append("/");
                    sb.append(identifier);
                    Uri soundUri = Uri.parse(sb.toString());
                    RingtoneManager.getRingtone(mainActivity.getApplicationContext(), soundUri).play();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
