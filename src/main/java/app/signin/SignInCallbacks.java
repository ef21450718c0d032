package app.signin;

import android.content.Context;
import android.os.Handler;

import clientbuild.ClientBuilder;
import clientconfig.ClientConfig;
import gmsapi.ConnectionListener;
import gmsapi.FailureListener;
import signinapi.BinderStub;
import signinapi.SignInResultHandler;
import signinapi.SignInSession;
import signinconfig.SignInDefaults;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Binder callbacks for one sign-in. The connection callbacks drive signInClient, and results go to
 * the result handler.
 */
public final class SignInCallbacks extends BinderStub implements ConnectionListener, FailureListener {
    public static final ClientBuilder DEFAULT_FACTORY = SignInDefaults.CLIENT_BUILDER;
    public final Context context;
    public final Handler handler;
    public final ClientBuilder clientFactory;
    public final ClientConfig clientSettings;
    public final Set scopes;
    public SignInSession signInClient;
    public SignInResultHandler resultHandler;

    public SignInCallbacks(Context context, Handler handler, ClientConfig clientSettings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks", 1);
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes come from the client settings' required scopes, and case 0 of DispatchRunnable
        // checks them for null.
        this.scopes = clientSettings.requiredScopes;
        this.clientFactory = DEFAULT_FACTORY;
    }

    @Override
    public final void onSuspended(int cause) {
        // Any suspension disconnects the client rather than waiting for it to reconnect.
        signInClient.disconnect();
    }

    @Override
    public final void onFailed(ConnectionResult result) {
        resultHandler.onSignInFailed(result);
    }

    @Override
    public final void onConnected() {
        // Sign-in starts only once the client is connected; this object receives the result.
        signInClient.signIn(this);
    }
}
