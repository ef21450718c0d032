package com.allevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ServiceFirebaseTest {
    @Test
    public void messageWithoutSoundPlaysPingAndCallsThePage() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataSource ping = DataSource.toDataSource(a, Uri.parse("android.resource://com.allevik/" + R.raw.ping));
        ShadowMediaPlayer.addMediaInfo(ping, new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Bundle data = new Bundle();
        data.putString("id", "42");
        data.putString("type", "msg");
        Robolectric.setupService(ServiceFirebase.class).onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:newMessage(\"42\",\"msg\")", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals("ping", a.pendingDeepLink);
        assertTrue(players.stream().anyMatch(p -> ping.equals(p.getDataSource())));
    }
}
