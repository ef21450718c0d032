package com.allevik;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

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
    public void cloudMessageWithoutSoundPlaysPingAndCallsThePage() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        DataSource ping = DataSource.toDataSource(a, Uri.parse("android.resource://com.allevik/" + R.raw.ping));
        ShadowMediaPlayer.addMediaInfo(ping, new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The cloud message as the phone's messaging service broadcasts it: the app's receiver
        // answers RESULT_OK and starts the messaging service, which the system then runs.
        int[] resultCode = {0};
        a.sendOrderedBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("id", "42").putExtra("type", "msg"), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        resultCode[0] = getResultCode();
                    }
                }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, resultCode[0]);
        Intent started = shadowOf(a.getApplication()).getNextStartedService();
        ServiceFirebase service = Robolectric.buildService(ServiceFirebase.class, started).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals("javascript:newMessage(\"42\",\"msg\")", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals("ping", a.pendingSound);
        assertTrue(players.stream().anyMatch(p -> ping.equals(p.getDataSource())));
    }
}
