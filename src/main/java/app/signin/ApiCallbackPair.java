package app.signin;

import gmsapi.ApiHandle;

/**
 * Holds a call runner together with the client ID and handle it belongs to.
 */
public final class ApiCallbackPair {
    public final ApiCallRunner helper;
    public final int clientId;
    public final ApiHandle callback;

    public ApiCallbackPair(ApiCallRunner helper, int clientId, ApiHandle callback) {
        this.helper = helper;
        this.clientId = clientId;
        this.callback = callback;
    }
}
