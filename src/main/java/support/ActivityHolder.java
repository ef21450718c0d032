package support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bridge.RingtonePlayer;

import com.allevik.MainActivity;

import org.json.JSONObject;

// Kind 7: the in-app relay of push messages (com.allevik.brNewMessage): plays the message's sound
// and hands its id and type to the page.
public final class ActivityHolder extends BroadcastReceiver {
    public final Object activity;

    public ActivityHolder(Object activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity mainActivity = (MainActivity) this.activity;
        String sound = intent.getStringExtra("sound");
        mainActivity.pendingSound = sound != null ? sound : "ping";
        new RingtonePlayer(this, 2).run();
        mainActivity.webView.loadUrl("javascript:newMessage(" + JSONObject.quote(intent.getStringExtra("id")) + ","
                + JSONObject.quote(intent.getStringExtra("type")) + ")");
    }
}
