package com.allevik;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class ServiceFirebase extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Missing or blank "sound" data falls back to "ping"; id and type may be passed on as
        // null.
        String id = remoteMessage.getData().getOrDefault("id", null);
        String type = remoteMessage.getData().getOrDefault("type", null);
        String sound = remoteMessage.getData().getOrDefault("sound", null);
        if (sound == null || sound.trim().length() == 0) {
            sound = "ping";
        }
        // Data-only relay: the push payload is broadcast inside the app under a fixed action name.
        Intent intent = new Intent("com.allevik.brNewMessage");
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("sound", sound);
        sendBroadcast(intent);
    }
}
