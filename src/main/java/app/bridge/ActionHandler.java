package app.bridge;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.signin.DispatchRunnable;

import com.allevik.MainActivity;

// The page bridge's calls with arguments (in the message data), one kind per handler.
public final class ActionHandler extends Handler {
    public final MainActivity activity;
    public final int kind;

    public ActionHandler(MainActivity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }

    private void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        switch (kind) {
            case 0:
                share(data.getString("text"));
                return;
            case 1:
                new DispatchRunnable(9, activity, data.getString("text")).run();
                return;
            case 2:
                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + data.getString("number")));
                activity.startActivity(sms.putExtra("sms_body", data.getString("text")));
                return;
            case 3:
                activity.prefs.edit().putString("GPS_RATE", data.getString("rate")).apply();
                return;
            case 4:
                activity.prefs.edit().putString("STATE_OGM", data.getString("state")).apply();
                return;
            case 5:
                share("https://maps.google.com/?q=" + data.getString("lat") + "," + data.getString("lng"));
                return;
            case 6:
                activity.cookie = data.getString("cookie2");
                activity.userId = data.getString("uid2");
                activity.prefs.edit().putString("COOKIE", activity.cookie).putString("UID", activity.userId).apply();
                return;
            default:
        }
    }
}
