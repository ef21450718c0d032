// Stand-in for Play Core's review service steps: kind 0 connects to the store's service and then
// runs the request step (kind 2). The stand-in store has no review service to bind to, so the
// connection fails the request, as an unreachable service does.
package reviewservice;

import tasks.CompletionSource;

public final class ReviewTask implements Runnable {
    public final CompletionSource source;
    public final int kind;

    public ReviewTask(Object owner, CompletionSource source, Object next, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            source.setException(new Exception("Failed to bind to the service."));
        }
    }
}
