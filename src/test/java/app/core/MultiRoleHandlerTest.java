package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import app.crashshield.CrashShieldHandler;
import barcode.Encoder;
import barcode.EncoderContext;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhoto;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import crash.CrashHandler;
import events.SettingsFeature;
import instrument.InstrumentData;
import instrument.InstrumentType;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import reports.InstrumentDataBuilder;
import reports.ReportStore;
import sms.SmsCallback;
import sms.SmsClient;

@RunWith(RobolectricTestRunner.class)
public class MultiRoleHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void initSdk() {
        FacebookSdk.applicationContext = app;
        FacebookSdk.applicationId = "123";
    }

    @After
    public void uninstall() {
        Thread.setDefaultUncaughtExceptionHandler(original);
        CrashHandler.instance = null;
        CrashShieldHandler.enabled = false;
    }

    static String encode(String message) {
        EncoderContext context = new EncoderContext(message);
        Encoder[] encoders = {new MultiRoleHandler(0), null, null, null, null, new UtilityHandler(0)};
        int mode = 0;
        while (context.hasMoreCharacters()) {
            encoders[mode].encode(context);
            if (context.newEncoding >= 0) {
                mode = context.newEncoding;
                context.newEncoding = -1;
            }
        }
        return context.codewords.toString();
    }

    @Test
    public void failureListenerLogsTheFailure() {
        new MultiRoleHandler(17).onFailure(new IllegalStateException("no client"));
        assertTrue(ShadowLog.getLogsForTag("orin").get(0).msg.contains("no client"));
    }

    @Test
    public void kind12HandsTheLoadedSettingsToTheListener() {
        app.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0).edit().putString("com.facebook.internal.APP_SETTINGS.123", "{\"gdpr\":true}").commit();
        new MultiRoleHandler(12).onCompleted(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SettingsFeature.settings.optBoolean("gdpr"));
    }

    @Test
    public void defaultInstallsTheCrashHandlerAndBatchesValidReports() {
        Thread.UncaughtExceptionHandler previous = (t, e) -> { };
        Thread.setDefaultUncaughtExceptionHandler(previous);
        InstrumentData data = InstrumentDataBuilder.build(new IllegalStateException("shielded"), InstrumentType.CrashShield);
        ReportStore.write(data.key, data.toString());
        ReportStore.write("shield_log_1.json", "{}");
        new MultiRoleHandler(0).onCompleted(true);
        assertSame(previous, ((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).previous);
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("GraphRequest");
        assertTrue(sent.size() == 1 && sent.get(0).msg.startsWith("POST 123/instruments") && sent.get(0).msg.contains("shielded"));
        assertTrue(CrashShieldHandler.enabled);
    }

    @Test
    public void asciiEncodingMatchesZxing() {
        String message = "a123b\u00c4";
        assertEquals(HighLevelEncoder.encodeHighLevel(message).substring(0, 6), encode(message));
    }

    @Test
    public void breadcrumbSourceLogsThatItCannotRegister() {
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        new MultiRoleHandler(0).registerBreadcrumbHandler(null);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());
    }

    @Test
    public void smsRetrieverRegistrationSendsTheCallbackWithTheToken() {
        Object[] received = new Object[2];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
                received[0] = code;
                received[1] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        new MultiRoleHandler(0).registerSmsRetriever(new SmsClient(service), new tasks.CompletionSource());
        assertEquals(1, received[0]);
        assertTrue(received[1] instanceof SmsCallback);
    }

    @Test
    public void ogImageJsonTakesOnlyWebImages() {
        assertEquals("https://x.example/p.jpg", MultiRoleHandler.toOgImageJson(new SharePhoto(Uri.parse("https://x.example/p.jpg"))).optString("url"));
        assertThrows(FacebookException.class, () -> MultiRoleHandler.toOgImageJson(new SharePhoto(Uri.parse("file:///p.jpg"))));
    }
}
