// Stand-in for Play Core's ReviewException: an ApiException from the review service.
package com.google.android.play.core.review;

import api.RequestException;

import com.google.android.gms.common.api.Status;

public class ReviewException extends RequestException {
    public ReviewException(Status status) {
        super(status);
    }
}
