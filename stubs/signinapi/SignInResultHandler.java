// Stand-in for Play services' sign-in result handler of one client connection: keeps the accessor and
// scopes for the client (fetched at once when fetchNow is set) and passes failures to the connection.
package signinapi;

import com.google.android.gms.common.ConnectionResult;

import gmsapi.FailureListener;
import gmscommon.AccountAccessor;

import java.util.Set;

public final class SignInResultHandler {
    public final boolean fetchNow;
    public final Object client;
    public final FailureListener failureListener;
    public AccountAccessor accessor;
    public Set scopes;

    public SignInResultHandler(Object client, boolean fetchNow, FailureListener failureListener) {
        this.client = client;
        this.fetchNow = fetchNow;
        this.failureListener = failureListener;
    }

    public void onSignInFailed(ConnectionResult result) {
        failureListener.onFailed(result);
    }
}
