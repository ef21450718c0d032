package app.signin;

import app.core.DispatchCallback;
import appset.Dispatcher;

/**
 * Holds a dispatcher and listener for one app set ID request; the runnable slot always starts as
 * the shared no-op.
 */
public final class AppSetIdRequest {

    public final Runnable emptyRunnable;

    public final Dispatcher client;

    public final DispatchCallback listener;

    public AppSetIdRequest(DispatchCallback listener, Dispatcher client) {
        this.client = client;
        this.listener = listener;
        this.emptyRunnable = NoOpRunnable.INSTANCE;
    }
}
