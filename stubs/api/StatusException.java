// Stand-in for Play Core's ReviewException: an ApiException from the review service.
package api;

import com.google.android.gms.common.api.Status;

public class StatusException extends RequestException {
    public StatusException(Status status) {
        super(status);
    }
}
