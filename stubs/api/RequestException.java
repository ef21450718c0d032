// Stand-in for Play services' ApiException: a failed call with its Status.
package api;

import com.google.android.gms.common.api.Status;

public class RequestException extends Exception {
    public final Status status;

    public RequestException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.status = status;
    }
}
