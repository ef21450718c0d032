package app.crashlytics;

import static org.junit.Assert.*;

import analyticsevents.AnalyticsEventLogger;
import android.os.Bundle;
import androidx.emoji2.text.MetadataRepoNode;
import appcore.AppInstance;
import com.google.android.gms.internal.firebase_auth_api.zzwo;
import com.google.android.gms.internal.firebase_auth_api.zzxb;
import com.google.android.gms.internal.measurement.ScriptArray;
import com.google.android.gms.internal.measurement.ScriptReturn;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.firebase.auth.internal.zzx;
import evaluation.Dispatcher;
import fontmetadata.MetadataList;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    private static ScriptArray op(Object... parts) {
        ScriptValue[] values = new ScriptValue[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i] instanceof ScriptValue ? (ScriptValue) parts[i] : new ScriptValue(parts[i]);
        }
        return new ScriptArray(values);
    }

    @Test
    public void scopeChainResolvesThroughParents() {
        AnalyticsBridge root = new AnalyticsBridge(null, new Dispatcher());
        ScriptValue one = new ScriptValue(1.0), two = new ScriptValue(2.0);
        root.setLocal("x", one);
        AnalyticsBridge child = root.createChild();
        child.evaluate(op("set", "x", two));
        child.evaluate(op("var", "y", one));
        assertSame(two, root.lookup("x"));
        assertFalse(root.isDefined("y"));
        ScriptValue result = child.evaluateEach(op(op("var", "z", one), op("return", op("get", "x")), op("var", "w", two)));
        assertSame(two, ((ScriptReturn) result).result);
        assertFalse(child.isDefined("w"));
        try {
            root.lookup("z");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("z is not defined", e.getMessage());
        }
    }

    @Test
    public void emojiMetadataIsIndexedByCodepoints() {
        ByteBuffer b = ByteBuffer.allocate(92).order(ByteOrder.LITTLE_ENDIAN);
        // list vtable at 0 (field 1 at +4), item vtable at 8 (field 0 at +4, field 6 at +8)
        short[] vtables = {8, 8, 0, 4, 18, 12, 4, 0, 0, 0, 0, 0, 8};
        for (int i = 0; i < vtables.length; i++) b.putShort(i * 2, vtables[i]);
        // list table at 28 with a 2-entry vector at 36; items at 48 (U+1F600) and 68 (U+1F1FA U+1F1F8)
        int[] ints = {28, 28, 32, 4, 36, 2, 40, 8, 44, 24, 48, 40, 52, 0x1F600, 56, 4, 60, 1, 64, 0x1F600,
                68, 60, 72, 0x1F1FA, 76, 4, 80, 2, 84, 0x1F1FA, 88, 0x1F1F8};
        for (int i = 0; i < ints.length; i += 2) b.putInt(ints[i], ints[i + 1]);
        MetadataList list = (MetadataList) new MetadataList().assign(28, b);
        AnalyticsBridge repo = new AnalyticsBridge(null, list);
        assertEquals(new String(Character.toChars(0x1F600)) + new String(Character.toChars(0x1F1FA)),
                new String((char[]) repo.context));
        MetadataRepoNode root = (MetadataRepoNode) repo.variables;
        assertEquals(0, root.children.get(0x1F600).data.index);
        assertEquals(1, root.children.get(0x1F1FA).children.get(0x1F1F8).data.index);
        assertNull(root.children.get(0x1F1FA).data);
    }

    @Test
    public void createUserInfoListsTheUserThenItsProviders() {
        zzwo user = new zzwo();
        user.localId = "u1";
        user.createdAt = 100;
        user.lastLoginAt = 200;
        user.tenantId = "tenant";
        zzxb google = new zzxb();
        google.rawUserId = "g1";
        google.providerId = "google.com";
        user.providerInfo.providers = Arrays.asList(google);
        zzwo.Enrollment phone = new zzwo.Enrollment();
        phone.mfaEnrollmentId = "m1";
        phone.phoneNumber = "+15550100";
        user.mfaInfo = Arrays.asList(phone, new zzwo.Enrollment());
        zzx info = AnalyticsBridge.createUserInfo(new AppInstance("[DEFAULT]"), user);
        assertEquals("firebase", info.userInfos.get(0).providerId);
        assertEquals("g1", info.userInfos.get(1).uid);
        assertEquals(200, info.metadata.lastSignInTimestamp);
        assertEquals(100, info.metadata.creationTimestamp);
        assertEquals("tenant", info.tenantId);
        assertEquals(1, info.multiFactorInfos.size());
        assertEquals("m1", info.multiFactorInfos.get(0).uid);
    }

    @Test
    public void buildInfoNamesEveryMissingProperty() {
        AnalyticsBridge builder = new AnalyticsBridge();
        builder.context = "15";
        try {
            builder.buildInfo();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: platform buildVersion jailbroken", e.getMessage());
        }
    }

    @Test
    public void logEventWaitsForTheAeCallback() {
        AnalyticsEventLogger analytics = new AnalyticsEventLogger();
        AnalyticsBridge bridge = new AnalyticsBridge();
        bridge.delegate = analytics;
        bridge.variables = new Object();
        bridge.context = TimeUnit.MILLISECONDS;
        bridge.logEvent(new Bundle());
        analytics.receivers.add(bridge);
        bridge.logEvent(new Bundle());
        assertNull(bridge.pending);
        String logs = ShadowLog.getLogsForTag("FirebaseCrashlytics").toString();
        assertTrue(logs.indexOf("Timeout exceeded") < logs.indexOf("App exception callback received"));
    }

    @Test
    public void failedConnectionIsReportedAndRetried() {
        AnalyticsBridge bridge = new AnalyticsBridge();
        bridge.pending = CompletableFuture.failedFuture(new IllegalStateException("no service"));
        RuntimeException e = assertThrows(RuntimeException.class, bridge::getConnection);
        assertEquals("There was an error while initializing the connection to the GoogleApi: java.lang.IllegalStateException: no service", e.getMessage());
        assertNull(bridge.delegate);
    }
}
