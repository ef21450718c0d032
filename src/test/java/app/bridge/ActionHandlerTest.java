package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.allevik.MainActivity;
import com.allevik.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    MainActivity a;
    JsBridge js;

    @Before
    public void start() {
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        js = (JsBridge) shadowOf(a.webView).getJavascriptInterface("Android");
    }

    Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void sharesAndSms() {
        js.shareLocation("55.75", "37.61");
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://maps.google.com/?q=55.75,37.61", send.getStringExtra(Intent.EXTRA_TEXT));
        js.shareWithFriends("join me");
        assertEquals("join me", ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        js.makeSMS("+100", "hi");
        Intent sms = started();
        assertEquals(Uri.parse("smsto:+100"), sms.getData());
        assertEquals("hi", sms.getStringExtra("sms_body"));
    }

    @Test
    public void playSoundPlaysTheRawSound() {
        DataSource duck = DataSource.toDataSource(a, Uri.parse("android.resource://com.allevik/" + R.raw.duck));
        ShadowMediaPlayer.addMediaInfo(duck, new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        js.playSound("duck");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.stream().anyMatch(p -> duck.equals(p.getDataSource())));
    }

    @Test
    public void cookieIsSetAndStored() {
        js.sendCookieToJava("abc", "9");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", a.cookie);
        assertEquals("9", a.prefs.getString("UID", ""));
    }
}
