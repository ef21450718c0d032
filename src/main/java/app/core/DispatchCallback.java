package app.core;

import app.signin.DispatchRunnable;
import authrefresh.TokenRefresher;

import java.io.IOException;

import tasks.FailureListener;

/**
 * Task failure listener; kind picks the job. 25: a token refresh (target is its action-2 runnable)
 * that failed on the network is retried through the refresher.
 */
public final class DispatchCallback implements FailureListener {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        switch (kind) {
            case 25:
                if (e instanceof IOException) {
                    TokenRefresher.logger.i("Failure to refresh token; scheduling refresh after failure");
                    ((TokenRefresher) ((DispatchRunnable) target).target).retryAfterFailure();
                }
                return;
            default:
                return;
        }
    }
}
