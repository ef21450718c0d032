package app.signin;

import static org.junit.Assert.*;

import android.os.Handler;
import android.os.Looper;

import clientconfig.ClientConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.firebase_auth_api.Q3_2;
import gmscommon.BaseClient;
import signinapi.SignInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignInCallbacksTest {
    @Test
    public void connectionStartsSignInSuspensionDisconnectsAndFailuresGoToTheCoordinator() {
        List<ConnectionResult> failures = new ArrayList<>();
        SignInCallbacks callbacks = new SignInCallbacks(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()), new ClientConfig(Collections.emptySet()));
        callbacks.signInClient = new SignInSession();
        callbacks.coordinator = new Q3_2(new BaseClient(1), false, failures::add);
        callbacks.onConnected();
        assertSame(callbacks, callbacks.signInClient.pendingCallbacks);
        ConnectionResult failure = new ConnectionResult(7);
        callbacks.onFailed(failure);
        assertEquals(Collections.singletonList(failure), failures);
        callbacks.onSuspended(1);
        assertTrue(callbacks.signInClient.disconnected);
    }
}
