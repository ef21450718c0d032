package app.signin;

import com.google.android.gms.common.ConnectionResult;

/**
 * A connection failure waiting for resolution, with the ID of the client that failed.
 */
public final class FailedConnection {
    public final ConnectionResult result;
    public final int clientId;

    public FailedConnection(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
