// Stand-in for Play Core's review service steps: kind 0 connects to the store's service and then
// runs the request step (kind 2). The stand-in store has no review service to bind to, so the
// connection fails every waiting request, as an unreachable service does.
package reviewservice;

import tasks.CompletionSource;

import java.util.ArrayList;

public final class ReviewTask implements Runnable {
    public final Object owner;
    public final CompletionSource source;
    public final Object next;
    public final int kind;

    public ReviewTask(Object owner, CompletionSource source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ServiceConnector connector = (ServiceConnector) owner;
            ArrayList waiting;
            synchronized (connector.lock) {
                waiting = new ArrayList(connector.pendingSources);
            }
            for (Object s : waiting) {
                ((CompletionSource) s).setException(new Exception("Failed to bind to the service."));
            }
        }
    }
}
