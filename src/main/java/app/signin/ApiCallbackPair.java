package app.signin;

import gmsapi.ApiHandle;

/**
 * Holds a call runner together with the client ID and handle it belongs to.
 */
public final class ApiCallbackPair {
    public final ApiCallRunner callRunner;
    public final int clientId;
    public final ApiHandle apiHandle;

    public ApiCallbackPair(ApiCallRunner callRunner, int clientId, ApiHandle apiHandle) {
        this.callRunner = callRunner;
        this.clientId = clientId;
        this.apiHandle = apiHandle;
    }
}
