package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.cardview.widget.CardView;
import cardview.CardHost;
import cardview.RoundedBackground;
import com.facebook.FacebookSdk;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import componentmodel.Component;
import gif.GifResource;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import modules.VersionSource;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reports.ReportStore;

@RunWith(RobolectricTestRunner.class)
public class UtilityHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void initSdk() {
        FacebookSdk.applicationContext = app;
        FacebookSdk.applicationId = "123";
    }

    @Test
    public void base256EncodingMatchesZxing() {
        String message = "\u00ab\u00e4\u00f6\u00fc\u00e9\u00e0\u00e1\u00bb";
        assertEquals(HighLevelEncoder.encodeHighLevel(message), MultiRoleHandlerTest.encode(message));
    }

    @Test
    public void gifEncoderWritesTheSourceBytes() throws Exception {
        File file = new File(app.getCacheDir(), "out.gif");
        GifResource gif = new GifResource(ByteBuffer.wrap("GIF89a".getBytes()));
        assertTrue(new UtilityHandler(0).encode((engine.Resource) () -> gif, file, null));
        assertEquals("GIF89a", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void versionChoicePrefersTheNewerModule() {
        assertEquals(-1, choice(3, 0));
        assertEquals(1, choice(1, 2));
        assertEquals(0, new UtilityHandler(0).selectModule(app, "absent", new MultiRoleHandler(0)).choice);
    }

    private int choice(int local, int remote) {
        return new UtilityHandler(0).selectModule(app, "m", new VersionSource() {
            public int getLocalVersion(Context context, String moduleId) { return local; }
            public int getRemoteVersion(Context context, String moduleId, boolean forceStaging) { return remote; }
        }).choice;
    }

    @Test
    public void namedComponentsGetAWrappedFactory() {
        Component named = new Component("fire-x", null, null, 0, 2, container -> "made", null);
        Component unnamed = new Component(null, null, null, 0, 0, container -> "plain", null);
        List wrapped = new UtilityHandler(0).wrapComponents(() -> Arrays.asList(named, unnamed));
        assertNotSame(named, wrapped.get(0));
        assertEquals("made", ((Component) wrapped.get(0)).factory.apply(null));
        assertSame(unnamed, wrapped.get(1));
    }

    @Test
    public void cardWithoutCompatPaddingLosesItsShadowPadding() {
        CardView card = new CardView(app);
        CardHost host = new CardHost(card, new RoundedBackground(0, 10f));
        card.setPadding(7, 9, 7, 9);
        new UtilityHandler(0).updateCardPadding(host, 4f);
        assertEquals(0, card.getPaddingLeft());
        assertEquals(0, card.getPaddingTop());
    }

    @Test
    public void defaultSendsValidErrorReportsNewestFirst() {
        ReportStore.write("error_log_1.json", "{\"timestamp\":1,\"error_message\":\"older\"}");
        ReportStore.write("error_log_2.json", "{\"timestamp\":2,\"error_message\":\"newer\"}");
        ReportStore.write("error_log_3.json", "{\"timestamp\":3}");
        new UtilityHandler(0).onCompleted(true);
        shadowOf(Looper.getMainLooper()).idle();
        String sent = ShadowLog.getLogsForTag("GraphRequest").get(0).msg;
        assertTrue(sent.startsWith("POST 123/instruments") && sent.indexOf("newer") < sent.indexOf("older"));
        assertFalse(sent.contains(":3"));
    }
}
