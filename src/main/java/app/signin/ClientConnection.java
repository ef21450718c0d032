package app.signin;

import com.google.android.gms.common.ConnectionResult;

import gmsapi.ApiClient;

/**
 * The manager's state for one API client: its ID, the calls logged for telemetry and its last
 * reported failure.
 */
public final class ClientConnection {
    public final ApiClient client;
    public final int clientId;
    public int loggedCalls;
    public ConnectionResult lastFailure;

    public ClientConnection(ApiClient client, int clientId) {
        this.client = client;
        this.clientId = clientId;
    }
}
